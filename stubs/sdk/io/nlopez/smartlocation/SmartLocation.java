// Stand-in for io.nlopez.smartlocation:library (not served): only the call the app makes,
// SmartLocation.with(context).location().stop().
package io.nlopez.smartlocation;

import android.content.Context;

public final class SmartLocation {
    private SmartLocation() { }

    public static SmartLocation with(Context context) {
        if (context == null) throw new NullPointerException("context");
        return new SmartLocation();
    }

    public LocationControl location() { return new LocationControl(); }

    public static final class LocationControl {
        LocationControl() { }

        /**
         * Stops the location updates started through SmartLocation. The app starts none (its
         * fixes come from its own MyLocation helper over LocationManager), so nothing is running.
         */
        public void stop() { }
    }
}
