#!/usr/bin/env python3
"""Unpacks the AAR dependencies into the class path and runs Debian's aapt (v1) over the app's and
the libraries' resources, giving R classes for every package and target/resources.ap_ for Robolectric.
Run by Maven in generate-sources, after dependency:copy-dependencies has put the AARs in target/aars."""
import glob, os, re, shutil, subprocess, sys, zipfile

framework, target = sys.argv[1], sys.argv[2]
aars, unpacked, classes, test_classes = (os.path.join(target, d) for d in ("aars", "aar", "classes", "test-classes"))
res_dirs, packages = [], []

def unzip(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            z.extract(name, dest)

for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    dest = test_classes if name.startswith("androidx.test") else classes
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            unzip(jar, dest)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        for xml in glob.glob(os.path.join(res, "values*", "*.xml")):
            text = open(xml, encoding="utf-8").read()
            edited = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            edited = re.sub(r'<attr [^>]*name="android:[^>]*>',
                            lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), edited)
            if edited != text:
                open(xml, "w", encoding="utf-8").write(edited)
        res_dirs.append(res)
    r_txt = os.path.join(out, "R.txt")
    if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

app_res = os.path.join("src", "main", "res")
ids = set()
for d in [app_res] + res_dirs:
    for xml in glob.glob(os.path.join(d, "*", "*.xml")):
        ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(xml, encoding="utf-8").read()))
ids_res = os.path.join(target, "generated-res")
os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
with open(os.path.join(ids_res, "values", "ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    f.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
    f.write("</resources>\n")

r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join("src", "main", "AndroidManifest.xml"),
       "-I", framework, "-S", app_res]
for d in res_dirs + [ids_res]:
    cmd += ["-S", d]
if os.path.isdir(os.path.join("src", "main", "assets")):
    cmd += ["-A", os.path.join("src", "main", "assets")]
cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)
