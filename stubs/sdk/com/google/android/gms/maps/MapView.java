// Stand-in for the Google Maps SDK (play-services-maps): only the members the app calls, plus
// readers tests use. The real renderer needs Google Play services; this one only keeps state.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A map view for layouts; getMapAsync hands over its GoogleMap on the main thread, later. */
public class MapView extends FrameLayout {
    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, new GoogleMap());
    }

    MapView(Context context, AttributeSet attrs, GoogleMap map) {
        super(context, attrs);
        this.map = map;
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    /**
     * Accepts any thread, unlike the Maps SDK, which throws when called off the main thread.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { callback.onMapReady(map); }
        });
    }

    /** For tests: the GoogleMap this view hands over. */
    public GoogleMap getMap() { return map; }
}
