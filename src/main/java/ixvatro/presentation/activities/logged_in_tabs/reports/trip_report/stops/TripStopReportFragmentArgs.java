/*
 * Holds three required navigation arguments for the trip stop report screen: a report type, a
 * driver name and a driver id. They live in a map keyed by argument name. fromBundle and
 * fromSavedStateHandle rebuild the arguments, and either throws IllegalArgumentException when a
 * key is missing or when type or driverName is null. toBundle and toSavedStateHandle write the
 * same three keys back out. Builder creates new instances or changes copies of existing ones.
 * Every path that creates an instance fills all three keys, so the getters always find a value.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

public class TripStopReportFragmentArgs implements NavArgs {
  /**
   * Keys are "type", "driverName" and "driverId"; driverId is stored boxed as a Long and unboxed
   * by its getters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves.
   */
  private TripStopReportFragmentArgs() {
  }

  private TripStopReportFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TripStopReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TripStopReportFragmentArgs __result = new TripStopReportFragmentArgs();
    // Lets the bundle unmarshal a Parcelable or Serializable type with this app's classes.
    bundle.setClassLoader(TripStopReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // Enums are Serializable, so an enum type passes this check; any other type must be
      // Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        ReportTypeDomain type = (ReportTypeDomain) bundle.get("type");
        if (type == null) {
          throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("type", type);
      } else {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("driverName")) {
      String driverName = bundle.getString("driverName");
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("driverName", driverName);
    } else {
      throw new IllegalArgumentException("Required argument \"driverName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("driverId")) {
      // The key is known to exist here, so getLong returns the stored value rather than its
      // default of 0.
      long driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TripStopReportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TripStopReportFragmentArgs __result = new TripStopReportFragmentArgs();
    if (savedStateHandle.contains("type")) {
      // The handle returns whatever was stored under "type"; a value of another class fails with
      // ClassCastException.
      ReportTypeDomain type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("driverName")) {
      String driverName = savedStateHandle.get("driverName");
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("driverName", driverName);
    } else {
      throw new IllegalArgumentException("Required argument \"driverName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("driverId")) {
      // A null or non-Long value fails here when it is unboxed into a primitive long.
      long driverId = savedStateHandle.get("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ReportTypeDomain getType() {
    return (ReportTypeDomain) arguments.get("type");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getDriverName() {
    return (String) arguments.get("driverName");
  }

  @SuppressWarnings("unchecked")
  public long getDriverId() {
    return (long) arguments.get("driverId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      // A Parcelable type, or a null value, is put as Parcelable; null passes
      // Parcelable.class.cast unchanged. An enum falls through to the Serializable branch.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("driverName")) {
      String driverName = (String) arguments.get("driverName");
      __result.putString("driverName", driverName);
    }
    // The containsKey checks always pass for instances built here, because every path fills all
    // three keys.
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.putLong("driverId", driverId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      // Uses the same Parcelable, then Serializable, order as toBundle, so both outputs hold the
      // same kind of value under "type".
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TripStopReportFragmentArgs that = (TripStopReportFragmentArgs) object;
    // Two instances are equal only if each key is present in both or absent in both, and the
    // values match; driverId is compared as a primitive.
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
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
    // Folds the 64-bit id into an int by XOR of its high and low halves. For example, driverId 5
    // adds 5, and 2^32 adds 1.
    result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TripStopReportFragmentArgs{"
        + "type=" + getType()
        + ", driverName=" + getDriverName()
        + ", driverId=" + getDriverId()
        + "}";
  }

  /**
   * The first constructor requires all three values, so build() never yields an instance missing a
   * key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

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

    public Builder(@NonNull TripStopReportFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters on this builder leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TripStopReportFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and built again.
      TripStopReportFragmentArgs result = new TripStopReportFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull ReportTypeDomain type) {
      // The null check comes before the put, so a rejected value never replaces the stored one.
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
      // Overwrites any existing id; no range check is made.
      this.arguments.put("driverId", driverId);
      return this;
    }

    @NonNull
    public ReportTypeDomain getType() {
      return (ReportTypeDomain) arguments.get("type");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getDriverName() {
      return (String) arguments.get("driverName");
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }
  }
}
