// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps.model;

/** A marker on a GoogleMap, made by GoogleMap.addMarker from its options. */
public final class Marker {
    /**
     * Options changed after adding show in this marker; the Maps SDK ignores such changes.
     */
    private final MarkerOptions options;
    private Object tag;

    public Marker(MarkerOptions options) { this.options = options; }

    public LatLng getPosition() { return options.getPosition(); }

    public String getTitle() { return options.getTitle(); }

    public String getSnippet() { return options.getSnippet(); }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    /** For tests: the options the marker was added with (icon included). */
    public MarkerOptions getOptions() { return options; }

    @Override public String toString() {
        return "Marker{" + getTitle() + " at " + getPosition() + ", snippet=" + getSnippet() + ", tag=" + tag + "}";
    }
}
