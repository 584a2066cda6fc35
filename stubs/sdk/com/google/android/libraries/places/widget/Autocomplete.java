// Stand-in for the Google Places SDK (not served on Maven): only the members the app calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

public final class Autocomplete {
    private Autocomplete() {}

    /** Reads the place from AutocompleteActivity's result intent; a field not in it is null. */
    public static Place getPlaceFromIntent(Intent intent) {
        String name = intent.getStringExtra(AutocompleteActivity.EXTRA_NAME);
        LatLng latLng = intent.hasExtra(AutocompleteActivity.EXTRA_LAT) && intent.hasExtra(AutocompleteActivity.EXTRA_LNG)
                ? new LatLng(intent.getDoubleExtra(AutocompleteActivity.EXTRA_LAT, 0), intent.getDoubleExtra(AutocompleteActivity.EXTRA_LNG, 0))
                : null;
        return new Place(name, latLng);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /** An intent for AutocompleteActivity carrying the mode and the asked-for fields. */
        public Intent build(Context context) {
            String[] names = new String[fields.size()];
            for (int i = 0; i < names.length; i++) names[i] = fields.get(i).name();
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(AutocompleteActivity.EXTRA_MODE, mode.name())
                    .putExtra(AutocompleteActivity.EXTRA_FIELDS, names);
        }
    }
}
