/*
 * Holds the three required navigation arguments of the usage-hours trip report screen: a report
 * type, a driver name and a driver id. They are stored in a string-keyed map and converted to and
 * from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException if any key is absent, or if type or driverName is null. An instance
 * read that way therefore carries all three values. The Builder is the other way to make an
 * instance, either from all three values or by copying another instance's map. equals, hashCode
 * and toString all read the values through the getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

public class TripUsageHoursReportFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private TripUsageHoursReportFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private TripUsageHoursReportFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TripUsageHoursReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TripUsageHoursReportFragmentArgs __result = new TripUsageHoursReportFragmentArgs();
    // Makes the Bundle use this app's class loader when it unparcels a ReportTypeDomain value.
    bundle.setClassLoader(TripUsageHoursReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // The check is on the class at runtime. An enum passes because enums are Serializable, and a
      // failing class throws before anything is read.
      if (!Parcelable.class.isAssignableFrom(ReportTypeDomain.class) && !Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ReportTypeDomain type = (ReportTypeDomain) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("driverName")) {
      String driverName;
      // getString returns null when the key is present but mapped to null, which the next check
      // rejects.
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
      // Bundle.getLong gives 0 instead of throwing when the stored value under a present key is
      // not a long.
      driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TripUsageHoursReportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TripUsageHoursReportFragmentArgs __result = new TripUsageHoursReportFragmentArgs();
    if (savedStateHandle.contains("type")) {
      ReportTypeDomain type;
      type = (ReportTypeDomain) savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("driverName")) {
      String driverName;
      driverName = (String) savedStateHandle.get("driverName");
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("driverName", driverName);
    } else {
      throw new IllegalArgumentException("Required argument \"driverName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("driverId")) {
      long driverId;
      // The cast to Long is unboxed into a long. A stored null throws NullPointerException, and a
      // value of another type throws ClassCastException.
      driverId = (Long) savedStateHandle.get("driverId");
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
    // Casting the stored Object to long unboxes the Long, so the key must be present.
    return (long) arguments.get("driverId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, so a missing argument leaves its key out of the
    // Bundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      // Parcelable.class.cast(null) returns null. A null type is therefore stored through
      // putParcelable even when the class is only Serializable.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(ReportTypeDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    // Follows the same steps as toBundle, writing the same keys into a new SavedStateHandle.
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
    TripUsageHoursReportFragmentArgs that = (TripUsageHoursReportFragmentArgs) object;
    // Two instances differ when one holds a key the other lacks, even before their values are
    // compared.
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
    // driverId is compared as a primitive long, not as a boxed Long.
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier hash, and a null value adds 0.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
    // The long is folded by XORing its high and low 32 bits. For a driverId of 4294967296 (2^32),
    // that is 4294967296 ^ 1 = 4294967297, and the int cast keeps 1.
    result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TripUsageHoursReportFragmentArgs{"
        + "type=" + getType()
        + ", driverName=" + getDriverName()
        + ", driverId=" + getDriverId()
        + "}";
  }

  public static final class Builder {
    /**
     * This map is separate from the map of the instance it builds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Validates the non-null arguments in order. A null type throws before driverName is checked.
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

    public Builder(@NonNull TripUsageHoursReportFragmentArgs original) {
      // Copies entries from another instance. The map is separate, but the value objects are the
      // same ones.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TripUsageHoursReportFragmentArgs build() {
      // The constructor copies the builder's map with putAll, so setter calls after build do not
      // change the built instance.
      TripUsageHoursReportFragmentArgs result = new TripUsageHoursReportFragmentArgs(arguments);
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
      // The long is boxed to Long for the map. The argument has no null check because a primitive
      // cannot be null.
      this.arguments.put("driverId", driverId);
      return this;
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
      return (long) arguments.get("driverId");
    }
  }
}
