/*
 * Carries the two required string arguments, deviceNumber and trackerName, for a navigation
 * destination in one map keyed by those names. Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder, and each rejects a missing or null value with
 * IllegalArgumentException. They go back out through toBundle or toSavedStateHandle under the same
 * keys, so a round trip restores an equal object. equals, hashCode and toString all read through
 * the two getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TroubleShootBottomFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; every public way of creating an instance fills both
     * keys before returning it.
     */
    private final HashMap arguments = new HashMap();

    private TroubleShootBottomFragmentArgs() {
    }

    /**
     * Used by Builder.build; because the entries are copied, later setter calls on the builder
     * leave an already built instance unchanged.
     */
    private TroubleShootBottomFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static TroubleShootBottomFragmentArgs fromBundle(Bundle bundle) {
        TroubleShootBottomFragmentArgs __result = new TroubleShootBottomFragmentArgs();
        // Set before any read so that any unparceling the reads trigger uses this class's loader.
        bundle.setClassLoader(TroubleShootBottomFragmentArgs.class.getClassLoader());
        // deviceNumber is checked before trackerName, so when both are missing the exception names
        // deviceNumber.
        if (bundle.containsKey("deviceNumber")) {
            String deviceNumber;
            deviceNumber = bundle.getString("deviceNumber");
            // A key that is present but maps to null is rejected just like a missing key, with a
            // different message.
            if (deviceNumber == null) {
                throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceNumber", deviceNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trackerName")) {
            String trackerName;
            trackerName = bundle.getString("trackerName");
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static TroubleShootBottomFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        TroubleShootBottomFragmentArgs __result = new TroubleShootBottomFragmentArgs();
        // Same rules and order as fromBundle, read from a SavedStateHandle, and no class loader is
        // set.
        if (savedStateHandle.contains("deviceNumber")) {
            String deviceNumber;
            deviceNumber = savedStateHandle.get("deviceNumber");
            if (deviceNumber == null) {
                throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("deviceNumber", deviceNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceNumber\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("trackerName")) {
            String trackerName;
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
    public String getDeviceNumber() {
        // Cast from the raw map; this is null only if the key was never put, which no public
        // construction path allows.
        return (String) arguments.get("deviceNumber");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
        return (String) arguments.get("trackerName");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The containsKey guards mirror the readers, so the bundle holds exactly the keys in the
        // map and fromBundle on it yields an equal instance.
        if (arguments.containsKey("deviceNumber")) {
            String deviceNumber = (String) arguments.get("deviceNumber");
            __result.putString("deviceNumber", deviceNumber);
        }
        if (arguments.containsKey("trackerName")) {
            String trackerName = (String) arguments.get("trackerName");
            __result.putString("trackerName", trackerName);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("deviceNumber")) {
            String deviceNumber = (String) arguments.get("deviceNumber");
            __result.set("deviceNumber", deviceNumber);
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
        TroubleShootBottomFragmentArgs that = (TroubleShootBottomFragmentArgs) object;
        // Key presence is compared before values so that an absent key and a key mapped to null
        // don't count as equal; values are then compared null-safely.
        if (arguments.containsKey("deviceNumber") != that.arguments.containsKey("deviceNumber")) {
            return false;
        }
        if (getDeviceNumber() != null ? !getDeviceNumber().equals(that.getDeviceNumber()) : that.getDeviceNumber() != null) {
            return false;
        }
        if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
            return false;
        }
        if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two values that equals compares, with the usual 31 multiplier; for example
        // deviceNumber "A" (hash 65) and trackerName "B" (hash 66) give 31*(31*1+65)+66 = 3042.
        int result = 1;
        result = 31 * result + (getDeviceNumber() != null ? getDeviceNumber().hashCode() : 0);
        result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For those same values the result reads TroubleShootBottomFragmentArgs{deviceNumber=A,
        // trackerName=B}.
        return "TroubleShootBottomFragmentArgs{"
                + "deviceNumber=" + getDeviceNumber()
                + ", trackerName=" + getTrackerName()
                + "}";
    }

    /**
     * Mutable builder for creating or editing an argument set; it holds its own map and hands a
     * copy to each instance it builds.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(String deviceNumber, String trackerName) {
            // deviceNumber is stored before trackerName is checked, but a null trackerName still
            // throws, so no builder comes out of this constructor with only one key.
            if (deviceNumber == null) {
                throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceNumber", deviceNumber);
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
        }

        /**
         * Copies an existing instance's entries, so both keys start set and either can be replaced
         * with a setter.
         */
        public Builder(TroubleShootBottomFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public TroubleShootBottomFragmentArgs build() {
            // Each call builds from a copy of the current map, so one builder can produce several
            // independent argument sets.
            TroubleShootBottomFragmentArgs result = new TroubleShootBottomFragmentArgs(arguments);
            return result;
        }

        /**
         * Null is rejected here too, so the builder's map never holds a null value; returns this
         * so calls can be chained.
         */
        public Builder setDeviceNumber(String deviceNumber) {
            if (deviceNumber == null) {
                throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("deviceNumber", deviceNumber);
            return this;
        }

        public Builder setTrackerName(String trackerName) {
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getDeviceNumber() {
            return (String) arguments.get("deviceNumber");
        }

        @SuppressWarnings("unchecked")
        public String getTrackerName() {
            return (String) arguments.get("trackerName");
        }
    }
}
