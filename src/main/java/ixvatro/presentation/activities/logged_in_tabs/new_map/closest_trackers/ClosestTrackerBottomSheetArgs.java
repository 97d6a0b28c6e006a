/*
 * Carries one navigation argument for the closest-tracker sheet: a non-null array of
 * TrackerDistanceItem under the key trackers. The static readers take it from a Bundle or a
 * SavedStateHandle and throw IllegalArgumentException when the key is absent or holds null, and
 * the Builder enforces the same non-null rule. toBundle writes the array as a parcelable array and
 * toSavedStateHandle stores it unchanged, each in the form its matching reader expects. The
 * Builder and SavedStateHandle paths keep the caller's array by reference; only the Bundle reader
 * builds a new array.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ClosestTrackerBottomSheetArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ClosestTrackerBottomSheetArgs() {
    }

    private ClosestTrackerBottomSheetArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ClosestTrackerBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        ClosestTrackerBottomSheetArgs __result = new ClosestTrackerBottomSheetArgs();
        // Sets the class loader so the parcelable TrackerDistanceItem elements can be recreated
        // from app classes when the array is read.
        bundle.setClassLoader(ClosestTrackerBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("trackers")) {
            TrackerDistanceItem[] trackers;
            // getParcelableArray returns Parcelable[], which cannot be cast to
            // TrackerDistanceItem[]. The elements are therefore copied into an array of the right
            // type, and System.arraycopy throws ArrayStoreException if any element is of another
            // type.
            Parcelable[] __array = bundle.getParcelableArray("trackers");
            if (__array != null) {
                trackers = new TrackerDistanceItem[__array.length];
                System.arraycopy(__array, 0, trackers, 0, __array.length);
            } else {
                trackers = null;
            }
            // Null arrives here when the key exists but holds null. An empty array is accepted and
            // passes through with length zero.
            if (trackers == null) {
                throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackers", trackers);
        } else {
            throw new IllegalArgumentException("Required argument \"trackers\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ClosestTrackerBottomSheetArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ClosestTrackerBottomSheetArgs __result = new ClosestTrackerBottomSheetArgs();
        if (savedStateHandle.contains("trackers")) {
            TrackerDistanceItem[] trackers;
            //noinspection ConstantConditions
            trackers = savedStateHandle.get("trackers");
            if (trackers == null) {
                throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackers", trackers);
        } else {
            throw new IllegalArgumentException("Required argument \"trackers\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TrackerDistanceItem[] getTrackers() {
        return (TrackerDistanceItem[]) arguments.get("trackers");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("trackers")) {
            TrackerDistanceItem[] trackers = (TrackerDistanceItem[]) arguments.get("trackers");
            // The array is stored as Parcelable[], the form that fromBundle reads back.
            __result.putParcelableArray("trackers", trackers);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("trackers")) {
            TrackerDistanceItem[] trackers = (TrackerDistanceItem[]) arguments.get("trackers");
            __result.set("trackers", trackers);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ClosestTrackerBottomSheetArgs that = (ClosestTrackerBottomSheetArgs) object;
        if (arguments.containsKey("trackers") != that.arguments.containsKey("trackers")) {
            return false;
        }
        return getTrackers() != null ? getTrackers().equals(that.getTrackers()) : that.getTrackers() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the array by its contents, element by element, so two arrays with equal elements
        // give the same value.
        result = 31 * result + Arrays.hashCode(getTrackers());
        return result;
    }

    @Override
    public String toString() {
        return "ClosestTrackerBottomSheetArgs{"
                + "trackers=" + getTrackers()
                + "}";
    }

    /**
     * Keeps its own copy of the argument map, and build() copies it again, so each built instance
     * is independent of later setter calls. Built instances still share the same array object.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ClosestTrackerBottomSheetArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TrackerDistanceItem[] trackers) {
            if (trackers == null) {
                throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackers", trackers);
        }

        @NonNull
        public ClosestTrackerBottomSheetArgs build() {
            ClosestTrackerBottomSheetArgs result = new ClosestTrackerBottomSheetArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTrackers(@NonNull TrackerDistanceItem[] trackers) {
            if (trackers == null) {
                throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackers", trackers);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TrackerDistanceItem[] getTrackers() {
            return (TrackerDistanceItem[]) arguments.get("trackers");
        }
    }
}
