// Stand-in for the Places SDK's legacy Autocomplete widget: the intent that opens AutocompleteActivity
// and the readers of the result it sends back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_PLACE = "places/place";
    static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        Place place = intent.getParcelableExtra(EXTRA_PLACE, Place.class);
        if (place == null) throw new IllegalArgumentException("The intent holds no Place");
        return place;
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent != null ? intent.getParcelableExtra(EXTRA_STATUS, Status.class) : null;
        return status != null ? status : new Status(CommonStatusCodes.CANCELED, "The search was cancelled");
    }

    /**
     * The Places SDK's IntentBuilder also offers setters such as setInitialQuery, setCountries and
     * setLocationBias; this stub only carries the mode and fields into the intent.
     */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, names)
                    .putExtra(EXTRA_MODE, mode.name());
        }
    }
}
