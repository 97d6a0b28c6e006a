/*
 * Carries the three navigation arguments for the trip safety report screen: a report type, a
 * driver name and a driver id. Instances are read from a Bundle or SavedStateHandle, or assembled
 * with the Builder, and written back with toBundle or toSavedStateHandle. Every path uses the same
 * keys: type, driverName and driverId. Values sit in one untyped map, and each getter casts the
 * entry for its key. The readers reject a missing key, or a null type or name, with
 * IllegalArgumentException, so every instance they or the Builder produce holds all three keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

public class TripSafetyReportFragmentArgs implements NavArgs {
    /**
     * Raw map from key to value. Getters cast on read, so a value stored under the wrong type
     * surfaces as a ClassCastException in the getter.
     */
    private final HashMap arguments = new HashMap();

    private TripSafetyReportFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the builder's map, so setters called on a Builder
     * after build() leave this instance unchanged.
     */
    private TripSafetyReportFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TripSafetyReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TripSafetyReportFragmentArgs __result = new TripSafetyReportFragmentArgs();
        // The class loader is set before reading so that a Parcelable or Serializable type value
        // can be rebuilt with this app's classes.
        bundle.setClassLoader(TripSafetyReportFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            ReportTypeDomain type;
            // This reflection check runs on every read. If the declared class is neither
            // Parcelable nor Serializable, the read fails with UnsupportedOperationException even
            // when a value is present.
            if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
                type = (ReportTypeDomain) bundle.get("type");
            } else {
                throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is refused just like a missing key, which keeps
            // getType non-null.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("driverName")) {
            String driverName;
            driverName = bundle.getString("driverName");
            if (driverName == null) {
                throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("driverName", driverName);
        } else {
            throw new IllegalArgumentException("Required argument \"driverName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("driverId")) {
            long driverId;
            // The value is a primitive long, so no null check applies. Bundle.getLong returns 0 if
            // the stored value is not a long.
            driverId = bundle.getLong("driverId");
            __result.arguments.put("driverId", driverId);
        } else {
            throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TripSafetyReportFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TripSafetyReportFragmentArgs __result = new TripSafetyReportFragmentArgs();
        // Same required-key and null rules as fromBundle, but values come back exactly as stored,
        // with no class loader step and no Parcelable or Serializable check.
        if (savedStateHandle.contains("type")) {
            ReportTypeDomain type;
            type = savedStateHandle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("driverName")) {
            String driverName;
            driverName = savedStateHandle.get("driverName");
            if (driverName == null) {
                throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("driverName", driverName);
        } else {
            throw new IllegalArgumentException("Required argument \"driverName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("driverId")) {
            long driverId;
            // The value is unboxed straight into a long, so the stored value must be a non-null
            // Long.
            driverId = savedStateHandle.get("driverId");
            __result.arguments.put("driverId", driverId);
        } else {
            throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReportTypeDomain getType() {
        return (ReportTypeDomain) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDriverName() {
        return (String) arguments.get("driverName");
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
        // This unboxing cast needs driverId present in the map, which every reader and both
        // Builder constructors ensure.
        return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("type")) {
            ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
            // A null type takes the Parcelable branch because casting null succeeds for any class.
            // Otherwise the declared class decides between putParcelable and putSerializable.
            if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
                __result.putParcelable("type", Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
                __result.putSerializable("type", Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // An absent key is simply left out of the output.
        if (arguments.containsKey("driverName")) {
            String driverName = (String) arguments.get("driverName");
            __result.putString("driverName", driverName);
        }
        if (arguments.containsKey("driverId")) {
            long driverId = (long) arguments.get("driverId");
            __result.putLong("driverId", driverId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle with the same keys and type branches, so fromSavedStateHandle can read
        // the result back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("type")) {
            ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
            if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
                __result.set("type", Parcelable.class.cast(type));
            } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
                __result.set("type", Serializable.class.cast(type));
            } else {
                throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("driverName")) {
            String driverName = (String) arguments.get("driverName");
            __result.set("driverName", driverName);
        }
        if (arguments.containsKey("driverId")) {
            long driverId = (long) arguments.get("driverId");
            __result.set("driverId", driverId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TripSafetyReportFragmentArgs that = (TripSafetyReportFragmentArgs) object;
        // For each key, presence is compared before the value, so two instances match only if they
        // hold the same keys with equal values.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("driverName") != that.arguments.containsKey("driverName")) {
            return false;
        }
        if (getDriverName() != null ? !getDriverName().equals(that.getDriverName()) : that.getDriverName() != null) {
            return false;
        }
        if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
            return false;
        }
        // driverId is a primitive, so != compares the values directly.
        if (getDriverId() != that.getDriverId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three values with the usual 31 multiplier and uses 0 for a null object
        // field, which keeps it consistent with equals.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
        // Folds the 64-bit id into an int by xoring its high half onto its low half. An id of 5
        // contributes 5, while 4294967297 (high half 1, low half 1) contributes 0.
        result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Reads through the getters, so the driverId entry must be present here too.
        return "TripSafetyReportFragmentArgs{"
                + "type=" + getType()
                + ", driverName=" + getDriverName()
                + ", driverId=" + getDriverId()
                + "}";
    }

    /**
     * Collects arguments in its own map; the setters can change values in any order before build()
     * produces an args object.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * All three values are required up front, and a null type or name is refused with
         * IllegalArgumentException.
         */
        public Builder(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            if (driverName == null) {
                throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("driverName", driverName);
            this.arguments.put("driverId", driverId);
        }

        /**
         * Starts from a copy of an existing instance's entries, so edits made here do not touch
         * that original.
         */
        public Builder(@NonNull TripSafetyReportFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public TripSafetyReportFragmentArgs build() {
            TripSafetyReportFragmentArgs result = new TripSafetyReportFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setType(@NonNull ReportTypeDomain type) {
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("type", type);
            return this;
        }

        @NonNull
        public Builder setDriverName(@NonNull String driverName) {
            if (driverName == null) {
                throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("driverName", driverName);
            return this;
        }

        @NonNull
        public Builder setDriverId(long driverId) {
            // No null check is needed because the id is a primitive long; it is boxed on the way
            // into the map.
            this.arguments.put("driverId", driverId);
            return this;
        }

        /**
         * The Builder getters return the current values, even before build(). getDriverId needs
         * the key to be set, which both constructors guarantee.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ReportTypeDomain getType() {
            return (ReportTypeDomain) arguments.get("type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDriverName() {
            return (String) arguments.get("driverName");
        }

        @SuppressWarnings("unchecked")
        public long getDriverId() {
            return (long) arguments.get("driverId");
        }
    }
}
