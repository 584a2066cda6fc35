// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map: keeps the markers, polylines, camera, style and marker-click listener it is given.
 * Tests read them with getMarkers(), getPolylines(), getCameraPosition(), getMapStyle() and
 * click a marker with performMarkerClick(marker).
 */
public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<Polyline> polylines = new ArrayList<Polyline>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).zoom(0f).build();
    private OnMarkerClickListener onMarkerClickListener;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;

    public interface OnMarkerClickListener {
        /** Returns true when the click is consumed, false for the default (centre on the marker). */
        boolean onMarkerClick(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) { cameraPosition = update.position; }

    /**
     * Moves at once; the real map animates over time.
     */
    public void animateCamera(CameraUpdate update) { cameraPosition = update.position; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }

    /**
     * Always true here; the real map returns false for a style it cannot parse.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    /**
     * No permission check here; the real map throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** For tests: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(new ArrayList<Marker>(markers)); }

    /** For tests: the polylines on the map, in the order they were added. */
    public List<Polyline> getPolylines() { return Collections.unmodifiableList(new ArrayList<Polyline>(polylines)); }

    /** For tests: the style last set, or null. */
    public MapStyleOptions getMapStyle() { return mapStyle; }

    /** For tests: the listener last set, or null. */
    public OnMarkerClickListener getOnMarkerClickListener() { return onMarkerClickListener; }

    /**
     * For tests: a tap on the marker. Calls the listener; when there is none or it returns
     * false, the default runs and the camera centres on the marker. Returns whether the
     * listener consumed the click.
     */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) throw new IllegalArgumentException("Marker is not on this map: " + marker);
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            cameraPosition = new CameraPosition.Builder().target(marker.getPosition()).zoom(cameraPosition.zoom).build();
        }
        return consumed;
    }
}
