package quaterix.com.br.motorista

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import java.util.Properties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the host would: `mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`.
 * Runs the stand-in server, launches the manifest's MAIN/LAUNCHER activity, lets the splash time pass,
 * prints the screen it lands on and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // The value is read only for its effect, so the server exists before the first activity
        // starts.
        StandIn.server
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        // Follows each started activity in turn, and stops at the first one that starts nothing.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // Four seconds of main-looper time lets delayed posts, such as the splash timer, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            // nextStartedActivity consumes the intent, so each started activity is followed only
            // once.
            intent = shadowOf(activity).nextStartedActivity
        }
        // With no launcher activity the loop never runs, and this throws NullPointerException.
        val root = activity!!.window.decorView
        // A zero width or height, left by a missing layout pass, makes createBitmap throw
        // IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The build directory (target/ unless -Dbuild.dir says otherwise) is where the resources were packed.
        val config = Properties().apply { load(ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties")) }
        // The image lands beside the packed resource file.
        val png = File(File(config.getProperty("android_resource_apk")).parentFile, "start.png")
        // PNG is lossless, so the quality value of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("On screen: ${activity.javaClass.name} (${root.width}x${root.height}), saved ${png.absolutePath}")
    }
}
