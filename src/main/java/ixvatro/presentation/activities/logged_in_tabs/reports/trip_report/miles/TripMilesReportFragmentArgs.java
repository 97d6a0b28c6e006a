/*
 * Holds the three navigation arguments of the trip miles screen (report type, driver name, driver
 * id) in one map and converts them to and from a Bundle or SavedStateHandle. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException when any of the three is missing or when
 * type or driverName is null. The Builder does the same null checks when values are set. The typed
 * getters cast straight from the map, and equals, hashCode and toString are all built from those
 * getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

public class TripMilesReportFragmentArgs implements NavArgs {
  /**
   * Keys are the literal names "type", "driverName" and "driverId". The same strings must be used
   * in every method here and must match the Bundle keys the navigation destination uses.
   */
  private final HashMap arguments = new HashMap();

  private TripMilesReportFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so further changes to a Builder after build()
   * do not reach args already built.
   */
  private TripMilesReportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static TripMilesReportFragmentArgs fromBundle(
      @NonNull Bundle bundle) {
    TripMilesReportFragmentArgs __result = new TripMilesReportFragmentArgs();
    // Sets the class loader before any read so that app-defined types such as ReportTypeDomain can
    // be unmarshalled from the bundle.
    bundle.setClassLoader(TripMilesReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // Checked before reading; a type that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException instead of failing later in the cast.
      if (!Parcelable.class.isAssignableFrom(ReportTypeDomain.class) &&
          !Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        throw new UnsupportedOperationException(
            ReportTypeDomain.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
      ReportTypeDomain type = (ReportTypeDomain)bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException(
            "Argument \"type\" is marked as non-null but was passed a null "
            + "value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"type\" is missing and does not have an "
          + "android:defaultValue");
    }
    if (bundle.containsKey("driverName")) {
      // The key is known to be present here, so a null means an explicit null value was stored,
      // and that is rejected.
      String driverName = bundle.getString("driverName");
      if (driverName == null) {
        throw new IllegalArgumentException(
            "Argument \"driverName\" is marked as non-null but was passed a "
            + "null value.");
      }
      __result.arguments.put("driverName", driverName);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"driverName\" is missing and does not have an "
          + "android:defaultValue");
    }
    if (bundle.containsKey("driverId")) {
      // A primitive read with no null case; any stored long, zero included, is accepted.
      long driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"driverId\" is missing and does not have an "
          + "android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static TripMilesReportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TripMilesReportFragmentArgs __result = new TripMilesReportFragmentArgs();
    // This path sets no class loader and does not check Parcelable or Serializable; the value is
    // taken as stored in the handle.
    if (savedStateHandle.contains("type")) {
      ReportTypeDomain type =
          savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException(
            "Argument \"type\" is marked as non-null but was passed a null "
            + "value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"type\" is missing and does not have an "
          + "android:defaultValue");
    }
    if (savedStateHandle.contains("driverName")) {
      String driverName = savedStateHandle.get("driverName");
      if (driverName == null) {
        throw new IllegalArgumentException(
            "Argument \"driverName\" is marked as non-null but was passed a "
            + "null value.");
      }
      __result.arguments.put("driverName", driverName);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"driverName\" is missing and does not have an "
          + "android:defaultValue");
    }
    if (savedStateHandle.contains("driverId")) {
      // The stored value is unboxed into a long, so it must have been stored as a Long.
      long driverId = savedStateHandle.get("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"driverId\" is missing and does not have an "
          + "android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ReportTypeDomain getType() {
    // Cast from the map with no check; after fromBundle, fromSavedStateHandle or the full Builder
    // constructor, the key is always present.
    return (ReportTypeDomain) arguments.get("type");
  }

  @NonNull
  public String getDriverName() {
    return (String) arguments.get("driverName");
  }

  public long getDriverId() {
    // Unboxes the stored Long; every creation path shown stores driverId.
    return (long) arguments.get("driverId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      // Parcelable is tried first, and a null type also takes this branch. Serializable is used
      // only when the type is not Parcelable.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) ||
          type == null) {
        __result.putParcelable("type",
                               (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.putSerializable(
            "type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(
            ReportTypeDomain.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A key is written only if it is present in the map, so the bundle mirrors exactly what was
    // stored.
    if (arguments.containsKey("driverName")) {
      __result.putString("driverName",
                         (String) arguments.get("driverName"));
    }
    if (arguments.containsKey("driverId")) {
      __result.putLong("driverId", (long) arguments.get("driverId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branch order as toBundle, so both outputs store type the same way.
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) ||
          type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.set("type",
                     (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(
            ReportTypeDomain.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("driverName")) {
      __result.set("driverName",
                   (String) arguments.get("driverName"));
    }
    if (arguments.containsKey("driverId")) {
      __result.set("driverId", (long) arguments.get("driverId"));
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
    TripMilesReportFragmentArgs that = (TripMilesReportFragmentArgs)object;
    // For each argument, presence is compared before value, so one side having a key the other
    // lacks counts as unequal.
    if (arguments.containsKey("type") !=
        that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType())
                          : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("driverName") !=
        that.arguments.containsKey("driverName")) {
      return false;
    }
    if (getDriverName() != null ? !getDriverName().equals(that.getDriverName())
                                : that.getDriverName() != null) {
      return false;
    }
    if (arguments.containsKey("driverId") !=
        that.arguments.containsKey("driverId")) {
      return false;
    }
    // Compared as primitives, since driverId is unboxed by the getter.
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result =
        31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
    // Folds the 64-bit id into 32 bits the same way Long.hashCode does. For id 5 this gives 5; for
    // id 4294967297 the high word 1 is XORed into the low word 1, giving 0.
    result = 31 * result +
             (int)(getDriverId() ^ (getDriverId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TripMilesReportFragmentArgs{"
           + "type=" + getType()
           + ", driverName=" + getDriverName()
           + ", driverId=" + getDriverId()
           + "}";
  }

  /**
   * Builds args without a Bundle. The main constructor requires all three values. The copy
   * constructor starts from existing args, and each setter overwrites one entry.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ReportTypeDomain type,
                   @NonNull String driverName, long driverId) {
      if (type == null) {
        throw new IllegalArgumentException(
            "Argument \"type\" is marked as non-null but was passed a null "
            + "value.");
      }
      this.arguments.put("type", type);
      if (driverName == null) {
        throw new IllegalArgumentException(
            "Argument \"driverName\" is marked as non-null but was passed a "
            + "null value.");
      }
      this.arguments.put("driverName", driverName);
      this.arguments.put("driverId", driverId);
    }

    public Builder(
        @NonNull TripMilesReportFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TripMilesReportFragmentArgs build() {
      // build() hands the map to the private constructor, which copies it, so one builder can keep
      // producing independent args.
      TripMilesReportFragmentArgs result = new TripMilesReportFragmentArgs(
          arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException(
            "Argument \"type\" is marked as non-null but was passed a null "
            + "value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setDriverName(@NonNull String driverName) {
      if (driverName == null) {
        throw new IllegalArgumentException(
            "Argument \"driverName\" is marked as non-null but was passed a "
            + "null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @NonNull
    public Builder setDriverId(long driverId) {
      // Stored as a boxed Long, which is the type that getDriverId and toBundle unbox.
      this.arguments.put("driverId", driverId);
      return this;
    }

    @NonNull
    public ReportTypeDomain getType() {
      return (ReportTypeDomain) arguments.get("type");
    }

    @NonNull
    public String getDriverName() {
      return (String) arguments.get("driverName");
    }

    public long getDriverId() {
      return (long) arguments.get("driverId");
    }
  }
}
