// Stand-in for the Google Places SDK (not served on Maven): only the members the app calls.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        Places.apiKey = apiKey;
    }

    /** Like the real SDK, fails until initialize has been called. */
    public static synchronized PlacesClient createClient(Context context) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient();
    }
}
