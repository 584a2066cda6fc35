// Stand-in for the Google Places SDK (not served on Maven): only the members the app calls.
package com.google.android.libraries.places.api.net;

/** The app sends one predictions request and never reads the answer; this client only keeps it. */
public final class PlacesClient {
    private FindAutocompletePredictionsRequest lastRequest;

    public PlacesClient() { }

    /**
     * Returns nothing; the Places SDK returns a Task with the predictions.
     */
    public void findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        lastRequest = request;
    }

    /** For tests: the last request sent, or null. */
    public FindAutocompletePredictionsRequest getLastRequest() { return lastRequest; }
}
