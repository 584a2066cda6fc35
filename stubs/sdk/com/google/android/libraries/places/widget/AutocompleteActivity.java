// Stand-in for the Google Places SDK (not served on Maven): the autocomplete overlay screen.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The autocomplete overlay: an EditText (id android.R.id.edit) filters the known places, shown
 * in a ListView (id android.R.id.list); tapping one finishes with RESULT_OK and the place's
 * name and coordinates (only the fields the caller asked for). Back finishes with
 * RESULT_CANCELED. The known places are PLACES, which tests or the start may extend.
 * A test standing in for the whole screen answers the caller with resultIntent(name, latLng).
 */
public class AutocompleteActivity extends Activity {
    static final String EXTRA_MODE = "places.mode";
    static final String EXTRA_FIELDS = "places.fields";
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_LAT = "places.lat";
    static final String EXTRA_LNG = "places.lng";

    /** The places the overlay offers. */
    public static final List<Place> PLACES = new ArrayList<Place>(Arrays.asList(
            new Place("São Paulo, SP", new LatLng(-23.5505, -46.6333)),
            new Place("Rio de Janeiro, RJ", new LatLng(-22.9068, -43.1729)),
            new Place("Brasília, DF", new LatLng(-15.7939, -47.8828)),
            new Place("Belo Horizonte, MG", new LatLng(-19.9167, -43.9345)),
            new Place("Curitiba, PR", new LatLng(-25.4284, -49.2733)),
            new Place("Porto Alegre, RS", new LatLng(-30.0346, -51.2177)),
            new Place("Goiânia, GO", new LatLng(-16.6869, -49.2648)),
            new Place("Salvador, BA", new LatLng(-12.9714, -38.5014))));

    /** The result intent for a chosen place, as getPlaceFromIntent reads it. */
    public static Intent resultIntent(String name, LatLng latLng) {
        Intent data = new Intent();
        if (name != null) data.putExtra(EXTRA_NAME, name);
        if (latLng != null) data.putExtra(EXTRA_LAT, latLng.latitude).putExtra(EXTRA_LNG, latLng.longitude);
        return data;
    }

    private final List<Place> shown = new ArrayList<Place>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setSingleLine(true);
        query.setHint("Search");
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        root.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        query.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { filter(s.toString()); }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(shown.get(position));
            }
        });
        filter("");
    }

    /**
     * Searches only PLACES, offline; the Places SDK fetches predictions from the Places API.
     */
    private void filter(String text) {
        String wanted = plain(text);
        shown.clear();
        adapter.clear();
        for (Place place : PLACES) {
            if (plain(place.getName()).contains(wanted)) {
                shown.add(place);
                adapter.add(place.getName());
            }
        }
    }

    private void choose(Place place) {
        String[] fields = getIntent().getStringArrayExtra(EXTRA_FIELDS);
        List<String> asked = fields == null ? new ArrayList<String>() : Arrays.asList(fields);
        // Ends only with RESULT_OK or, on back, RESULT_CANCELED; the Places SDK can also end with
        // RESULT_ERROR.
        setResult(RESULT_OK, resultIntent(
                asked.contains(Place.Field.NAME.name()) ? place.getName() : null,
                asked.contains(Place.Field.LAT_LNG.name()) ? place.getLatLng() : null));
        finish();
    }

    /** Lower case without accents, so "sao paulo" finds "São Paulo". */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
