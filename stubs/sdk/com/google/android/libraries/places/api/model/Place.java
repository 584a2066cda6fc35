// Stand-in for the Google Places SDK (not served on Maven): only the members the app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place with a name and coordinates; a field not asked for is null. */
public final class Place {
    public enum Field { ID, NAME, LAT_LNG }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() { return name; }

    public LatLng getLatLng() { return latLng; }

    @Override public String toString() { return "Place{" + name + ", " + latLng + "}"; }
}
