/*
 * Holds the two navigation arguments of the videos screen, a tracker id and a non-null tracker
 * name, in one map keyed by argument name. Instances come from a Bundle or a SavedStateHandle
 * through the static readers, or from the Builder. Each of these paths rejects a missing or null
 * argument with IllegalArgumentException, so a finished instance holds both keys. toBundle and
 * toSavedStateHandle write the same keys back, so their output can be read again by the matching
 * reader. equals, hashCode and toString all read the values through the getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VideosActivityArgs implements NavArgs {
    /**
     * Raw map from argument name to value: a boxed Long under trackerId and a String under
     * trackerName. The getters cast back to these types, so any other type stored under a key
     * fails with ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    private VideosActivityArgs() {
    }

    /**
     * Copies the entries so later Builder changes do not reach this instance; the values
     * themselves are shared references.
     */
    private VideosActivityArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static VideosActivityArgs fromBundle(@NonNull Bundle bundle) {
        VideosActivityArgs __result = new VideosActivityArgs();
        // Sets the class loader before any read, so the bundle unmarshals its contents with this
        // app's classes.
        bundle.setClassLoader(VideosActivityArgs.class.getClassLoader());
        if (bundle.containsKey("trackerId")) {
            long trackerId;
            trackerId = bundle.getLong("trackerId");
            __result.arguments.put("trackerId", trackerId);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trackerName")) {
            String trackerName;
            trackerName = bundle.getString("trackerName");
            // A key that is present but holds null, as after putString("trackerName", null), is
            // rejected just like an absent key.
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static VideosActivityArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        VideosActivityArgs __result = new VideosActivityArgs();
        if (savedStateHandle.contains("trackerId")) {
            long trackerId;
            //noinspection ConstantConditions
            trackerId = savedStateHandle.get("trackerId");
            __result.arguments.put("trackerId", trackerId);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("trackerName")) {
            String trackerName;
            //noinspection ConstantConditions
            trackerName = savedStateHandle.get("trackerName");
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
        // Unboxes the stored Long with no default, so the key must exist; the readers and the
        // Builder all guarantee that.
        return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
        return (String) arguments.get("trackerName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Both keys are present for instances made by the readers or the Builder; the checks only
        // keep absent entries from being written.
        if (arguments.containsKey("trackerId")) {
            long trackerId = (long) arguments.get("trackerId");
            __result.putLong("trackerId", trackerId);
        }
        if (arguments.containsKey("trackerName")) {
            String trackerName = (String) arguments.get("trackerName");
            __result.putString("trackerName", trackerName);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("trackerId")) {
            long trackerId = (long) arguments.get("trackerId");
            __result.set("trackerId", trackerId);
        }
        if (arguments.containsKey("trackerName")) {
            String trackerName = (String) arguments.get("trackerName");
            __result.set("trackerName", trackerName);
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
        VideosActivityArgs that = (VideosActivityArgs) object;
        // Key presence is compared first, so two instances differ when only one of them carries an
        // argument.
        if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
            return false;
        }
        if (getTrackerId() != that.getTrackerId()) {
            return false;
        }
        if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
            return false;
        }
        return getTrackerName() != null ? getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XORing the high half onto the low half. For id 5
        // this gives 5 ^ 0 = 5, so result becomes 31 * 1 + 5 = 36, and the name then enters as 31
        // * 36 + its hash.
        result = 31 * result + (int) (getTrackerId() ^ (getTrackerId() >>> 32));
        result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideosActivityArgs{"
                + "trackerId=" + getTrackerId()
                + ", trackerName=" + getTrackerName()
                + "}";
    }

    /**
     * Mutable helper for creating or changing arguments. It keeps its own map and build() copies
     * that map again, so later setter calls do not alter instances already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(VideosActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(long trackerId, @NonNull String trackerName) {
            // The id is stored before the name is checked, but a null name throws, so a
            // half-filled builder is never returned.
            this.arguments.put("trackerId", trackerId);
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
        }

        @NonNull
        public VideosActivityArgs build() {
            VideosActivityArgs result = new VideosActivityArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTrackerId(long trackerId) {
            this.arguments.put("trackerId", trackerId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setTrackerName(@NonNull String trackerName) {
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getTrackerId() {
            return (long) arguments.get("trackerId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTrackerName() {
            return (String) arguments.get("trackerName");
        }
    }
}
