// Stand-in for the Google Places SDK (not served on Maven): only the members the app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

/**
 * Carries a predictions request's country and session token, set through Builder and read back
 * unchanged; either is null if never set.
 */
public final class FindAutocompletePredictionsRequest {
    private final String country;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(String country, AutocompleteSessionToken sessionToken) {
        this.country = country;
        this.sessionToken = sessionToken;
    }

    public static Builder builder() { return new Builder(); }

    public String getCountry() { return country; }

    public AutocompleteSessionToken getSessionToken() { return sessionToken; }

    public static final class Builder {
        private String country;
        private AutocompleteSessionToken sessionToken;

        public Builder setCountry(String country) { this.country = country; return this; }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) { this.sessionToken = sessionToken; return this; }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(country, sessionToken);
        }
    }
}
