// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps.model;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** A map style: the JSON text read from a raw resource. */
public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) { this.json = json; }

    /** Reads the raw resource; throws Resources.NotFoundException when it is missing. */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        InputStream in = context.getResources().openRawResource(resourceId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new MapStyleOptions(out.toString("UTF-8"));
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to read resource " + resourceId, e);
        } finally {
            try { in.close(); } catch (IOException ignored) { }
        }
    }

    /** For tests: the style JSON. */
    public String getJson() { return json; }
}
