// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    /** Nothing to load here; returns 0 (ConnectionResult.SUCCESS). */
    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return 0;
    }
}
