// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_GREEN = 120.0f;

    private BitmapDescriptorFactory() {}

    /**
     * Works without MapsInitializer, unlike the Maps SDK, which throws until initialized.
     */
    public static BitmapDescriptor defaultMarker() { return new BitmapDescriptor(0, null, HUE_RED); }

    public static BitmapDescriptor defaultMarker(float hue) { return new BitmapDescriptor(0, null, hue); }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(resourceId, null, null); }

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(0, image, null); }
}
