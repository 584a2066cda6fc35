// Stand-in for the Google Places SDK (not served on Maven): only the members the app calls.
package com.google.android.libraries.places.widget.model;

/**
 * Only OVERLAY; the Places SDK also has FULLSCREEN.
 */
public enum AutocompleteActivityMode { OVERLAY }
