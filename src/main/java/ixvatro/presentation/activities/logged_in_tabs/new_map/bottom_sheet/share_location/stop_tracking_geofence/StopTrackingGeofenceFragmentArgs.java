/*
 * Carries the single required selectedGeofence argument for the stop-tracking screen, converting
 * it between a navigation Bundle or SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle read the key into a private map and throw IllegalArgumentException when the
 * key is absent. toBundle and toSavedStateHandle write the value back, trying Parcelable storage
 * first and Serializable second. The Builder fills the same kind of map and hands it to the
 * private constructor, so every path uses the one key string, and equals, hashCode and toString
 * all read the value through getSelectedGeofence.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain;

public class StopTrackingGeofenceFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key any member reads or writes is
     * "selectedGeofence", and its value may be null.
     */
    private final HashMap arguments = new HashMap();

    private StopTrackingGeofenceFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the map, so later setSelectedGeofence calls on the
     * Builder that supplied it do not change the built object.
     */
    private StopTrackingGeofenceFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static StopTrackingGeofenceFragmentArgs fromBundle(Bundle bundle) {
        StopTrackingGeofenceFragmentArgs __result = new StopTrackingGeofenceFragmentArgs();
        // Setting the class loader lets the Bundle rebuild the app-defined
        // SharedLocationGeofenceItemDomain when the value is read.
        bundle.setClassLoader(StopTrackingGeofenceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedGeofence")) {
            // The check tests the class, not the value, so it decides the same way on every call;
            // a stored null passes through the cast as null.
            if (Parcelable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class) || Serializable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class)) {
                SharedLocationGeofenceItemDomain selectedGeofence = (SharedLocationGeofenceItemDomain) bundle.get("selectedGeofence");
                __result.arguments.put("selectedGeofence", selectedGeofence);
            } else {
                throw new UnsupportedOperationException(SharedLocationGeofenceItemDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // There is no default, so a Bundle lacking the key fails here instead of yielding args
            // whose getter returns null.
            throw new IllegalArgumentException("Required argument \"selectedGeofence\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static StopTrackingGeofenceFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        StopTrackingGeofenceFragmentArgs __result = new StopTrackingGeofenceFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made here; the value is cast
        // directly, and a value of another type fails with ClassCastException.
        if (savedStateHandle.contains("selectedGeofence")) {
            SharedLocationGeofenceItemDomain selectedGeofence = (SharedLocationGeofenceItemDomain) savedStateHandle.get("selectedGeofence");
            __result.arguments.put("selectedGeofence", selectedGeofence);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedGeofence\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SharedLocationGeofenceItemDomain getSelectedGeofence() {
        // Returns null only when a null was stored or the key is missing, and objects built
        // through fromBundle, fromSavedStateHandle or the Builder always hold the key.
        return (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("selectedGeofence")) {
            SharedLocationGeofenceItemDomain selectedGeofence = (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
            // A null value takes the Parcelable branch whatever the type implements, so null is
            // written as a null parcelable rather than skipped.
            if (Parcelable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class) || selectedGeofence == null) {
                __result.putParcelable("selectedGeofence", (Parcelable) Parcelable.class.cast(selectedGeofence));
            } else if (Serializable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class)) {
                __result.putSerializable("selectedGeofence", (Serializable) Serializable.class.cast(selectedGeofence));
            } else {
                throw new UnsupportedOperationException(SharedLocationGeofenceItemDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("selectedGeofence")) {
            SharedLocationGeofenceItemDomain selectedGeofence = (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
            // Same branch order as toBundle, so both outputs store the value as the same kind.
            if (Parcelable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class) || selectedGeofence == null) {
                __result.set("selectedGeofence", (Parcelable) Parcelable.class.cast(selectedGeofence));
            } else if (Serializable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class)) {
                __result.set("selectedGeofence", (Serializable) Serializable.class.cast(selectedGeofence));
            } else {
                throw new UnsupportedOperationException(SharedLocationGeofenceItemDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StopTrackingGeofenceFragmentArgs that = (StopTrackingGeofenceFragmentArgs) object;
        // Key presence is compared first, so an object holding an explicit null differs from one
        // without the key even though both getters return null.
        if (arguments.containsKey("selectedGeofence") != that.arguments.containsKey("selectedGeofence")) {
            return false;
        }
        if (getSelectedGeofence() != null ? !getSelectedGeofence().equals(that.getSelectedGeofence()) : that.getSelectedGeofence() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a start of 1 the result is 31 plus the geofence hash, or 31 for null; equal objects
        // get equal hashes because both read the same value.
        result = 31 * result + (getSelectedGeofence() != null ? getSelectedGeofence().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StopTrackingGeofenceFragmentArgs{"
                + "selectedGeofence=" + getSelectedGeofence()
                + "}";
    }

    /**
     * The constructor requires selectedGeofence, so args built through the Builder always contain
     * the key.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(SharedLocationGeofenceItemDomain selectedGeofence) {
            this.arguments.put("selectedGeofence", selectedGeofence);
        }

        /**
         * Copies the other object's map, letting a caller change the geofence without touching the
         * original.
         */
        public Builder(StopTrackingGeofenceFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public StopTrackingGeofenceFragmentArgs build() {
            // Passing the map to the copying constructor lets the Builder be reused while each
            // built object keeps its own snapshot.
            StopTrackingGeofenceFragmentArgs result = new StopTrackingGeofenceFragmentArgs(arguments);
            return result;
        }

        public Builder setSelectedGeofence(SharedLocationGeofenceItemDomain selectedGeofence) {
            this.arguments.put("selectedGeofence", selectedGeofence);
            return this;
        }

        @SuppressWarnings("unchecked")
        public SharedLocationGeofenceItemDomain getSelectedGeofence() {
            return (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
        }
    }
}
