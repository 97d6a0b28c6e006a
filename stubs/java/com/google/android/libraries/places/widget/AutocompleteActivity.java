// Stand-in for the Places SDK's legacy Autocomplete widget: a search screen that looks the typed text up
// with Android's Geocoder and returns the chosen result as a Place (RESULT_OK), RESULT_ERROR with a
// Status when the lookup fails, or RESULT_CANCELED on back.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;
    private static final int MAX_RESULTS = 5;

    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setHint(android.R.string.search_go);
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(list);
        setContentView(root);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> choose(results.get(position)));
    }

    /** Looks the text up and lists what was found. */
    void search(String text) {
        if (!Geocoder.isPresent()) {
            fail(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No geocoder on this device"));
            return;
        }
        results.clear();
        adapter.clear();
        try {
            List<Address> found = new Geocoder(this).getFromLocationName(text, MAX_RESULTS);
            if (found != null) results.addAll(found);
        } catch (IOException e) {
            fail(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            return;
        }
        for (Address a : results) adapter.add(describe(a));
    }

    private void choose(Address a) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        LatLng latLng = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null;
        Place place = new Place(
                fields.contains(Place.Field.ID.name()) && latLng != null ? "geo:" + latLng.latitude + "," + latLng.longitude : null,
                fields.contains(Place.Field.NAME.name()) ? (a.getFeatureName() != null ? a.getFeatureName() : describe(a)) : null,
                fields.contains(Place.Field.ADDRESS.name()) ? describe(a) : null,
                fields.contains(Place.Field.LAT_LNG.name()) ? latLng : null);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private void fail(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }

    private static String describe(Address a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(a.getAddressLine(i));
        }
        return sb.length() > 0 ? sb.toString() : a.getFeatureName();
    }
}
