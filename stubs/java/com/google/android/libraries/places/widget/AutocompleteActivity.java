// Stand-in for the Places SDK's legacy Autocomplete widget: a search screen that sends the typed text to the
// Places service's text search (https://places.googleapis.com/v1/places:searchText, the replacement server in
// this run) and returns the chosen place as a Place (RESULT_OK), RESULT_ERROR with a Status when the search
// fails, or RESULT_CANCELED on back.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;
    private static final String SEARCH_URL = "https://places.googleapis.com/v1/places:searchText";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final List<Place> results = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint(android.R.string.search_go);
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "address"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        // The mode extra is never read, so both modes get this same full-screen list, where the
        // SDK shows either an overlay or a full-screen search.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query);
        root.addView(list);
        setContentView(root);
        // Searches only when the keyboard's search action fires, whereas the SDK widget lists
        // predictions as the user types.
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> choose(results.get(position)));
    }

    /** Sends the text to the text search (off the main thread) and lists the places found. */
    void search(String text) {
        Request request = new Request.Builder().url(SEARCH_URL)
                .header("X-Goog-FieldMask", "places.id,places.displayName,places.formattedAddress,places.location")
                .post(RequestBody.create("{\"textQuery\":" + JSONObject.quote(text) + "}", MediaType.get("application/json")))
                .build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> fail(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
            }

            @Override public void onResponse(Call call, Response response) {
                try (response) {
                    if (!response.isSuccessful()) throw new IOException("Places search: HTTP " + response.code());
                    List<Place> found = parse(response.body().string());
                    runOnUiThread(() -> show(found));
                } catch (IOException | JSONException e) {
                    runOnUiThread(() -> fail(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
                }
            }
        });
    }

    private static List<Place> parse(String json) throws JSONException {
        List<Place> found = new ArrayList<>();
        JSONArray places = new JSONObject(json).optJSONArray("places");
        for (int i = 0; places != null && i < places.length(); i++) {
            JSONObject p = places.getJSONObject(i), at = p.getJSONObject("location");
            found.add(new Place(p.getString("id"), p.getJSONObject("displayName").getString("text"),
                    p.optString("formattedAddress", null), new LatLng(at.getDouble("latitude"), at.getDouble("longitude"))));
        }
        return found;
    }

    private void show(List<Place> found) {
        results.clear();
        rows.clear();
        results.addAll(found);
        for (Place p : found) rows.add(Map.of("name", p.getName(), "address", p.getAddress() != null ? p.getAddress() : ""));
        adapter.notifyDataSetChanged();
    }

    private void choose(Place p) {
        List<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Place place = new Place(
                fields.contains(Place.Field.ID.name()) ? p.getId() : null,
                fields.contains(Place.Field.NAME.name()) ? p.getName() : null,
                fields.contains(Place.Field.ADDRESS.name()) ? p.getAddress() : null,
                fields.contains(Place.Field.LAT_LNG.name()) ? p.getLatLng() : null);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    private void fail(Status status) {
        setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, status));
        finish();
    }
}
