// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory and applied by GoogleMap.moveCamera/animateCamera. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) { this.position = position; }
}
