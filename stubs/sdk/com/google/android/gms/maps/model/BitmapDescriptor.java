// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image: a drawable resource, a bitmap, or the default pin in a hue. */
public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;
    private final Float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, Float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** For tests: the drawable resource id, or 0. */
    public int getResourceId() { return resourceId; }

    /** For tests: the bitmap, or null. */
    public Bitmap getBitmap() { return bitmap; }

    /** For tests: the default pin's hue, or null when this is not a default pin. */
    public Float getHue() { return hue; }
}
