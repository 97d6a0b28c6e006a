/*
 * Carries the three required navigation arguments for the trip idling report screen: a report
 * type, a driver name and a driver id. They are kept in one map keyed by the same strings used as
 * Bundle and SavedStateHandle keys. Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build(), and each of these either stores all three keys or throws. toBundle and
 * toSavedStateHandle write the values back under the same keys, so a round trip through either
 * format restores an equal object. equals and hashCode are based on those three values.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

public class TripIdlingReportFragmentArgs implements NavArgs {
  /**
   * The raw HashMap stores values as Object, so each getter casts or unboxes on read.
   */
  private final HashMap arguments = new HashMap();

  private TripIdlingReportFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder that produced the map do not
   * change args that were already built.
   */
  private TripIdlingReportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TripIdlingReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Reads type, then driverName, then driverId, and throws IllegalArgumentException on the first
    // one that is missing or null. A partially filled object is never returned.
    TripIdlingReportFragmentArgs __result = new TripIdlingReportFragmentArgs();
    // The Bundle needs this app's class loader to unparcel ReportTypeDomain values when
    // get("type") runs.
    bundle.setClassLoader(TripIdlingReportFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // This tests the class, not the value. If ReportTypeDomain were neither Parcelable nor
      // Serializable, every call would throw UnsupportedOperationException even with a valid
      // "type" entry.
      if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class)
          || Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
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
      long driverId;
      // A primitive long cannot be null. getLong returns 0 if the stored value is not a long.
      driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TripIdlingReportFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same order and null checks as fromBundle, but reads values straight from the
    // handle, with no class loader step and no Parcelable or Serializable test.
    TripIdlingReportFragmentArgs __result = new TripIdlingReportFragmentArgs();
    if (savedStateHandle.contains("type")) {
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
      long driverId;
      // The stored Long is unboxed here, so a null driverId entry throws NullPointerException
      // rather than the IllegalArgumentException used for the other two keys.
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
    // Every construction path stores "type", so this returns the stored value. It would return
    // null only if the key were absent.
    return (ReportTypeDomain) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDriverName() {
    return (String) arguments.get("driverName");
  }

  @SuppressWarnings("unchecked")
  public long getDriverId() {
    // Unboxes the stored Long. A missing key would throw NullPointerException.
    return (long) arguments.get("driverId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, under the same names that fromBundle reads back.
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
      // A null type takes the Parcelable branch because a null cast is allowed. An enum that is
      // not Parcelable falls through to putSerializable.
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
    // Mirrors toBundle's branching so that fromSavedStateHandle can restore the same values from
    // the handle.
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
    TripIdlingReportFragmentArgs that = (TripIdlingReportFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a key stored with null are not
    // treated as equal.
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
    // driverId is a primitive, so a plain != comparison is enough here.
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values the usual way, starting at 1 and multiplying by 31 before adding
    // each term. A null value adds 0.
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XORing its high and low halves. For driverId 4294967297
    // (high 1, low 1) the term is 0, the same as for driverId 0.
    result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TripIdlingReportFragmentArgs{"
        + "type=" + getType()
        + ", driverName=" + getDriverName()
        + ", driverId=" + getDriverId()
        + "}";
  }

  /**
   * Keeps its own map, and build() copies it. One Builder can therefore produce several
   * independent args objects, and later edits affect only objects built afterwards.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TripIdlingReportFragmentArgs original) {
      // Starts from the values of an existing args object, so a caller can change one argument and
      // keep the other two.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
      // Checks type first, then driverName, so with both null the error names type. driverId is a
      // primitive and is always stored.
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

    @NonNull
    public TripIdlingReportFragmentArgs build() {
      TripIdlingReportFragmentArgs result = new TripIdlingReportFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setType(@NonNull ReportTypeDomain type) {
      // Same non-null rule as the constructor, so a Builder never holds a null type.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDriverName(@NonNull String driverName) {
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDriverId(long driverId) {
      // A primitive id needs no null check, and any long value, including 0 or negative, is
      // accepted.
      this.arguments.put("driverId", driverId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReportTypeDomain getType() {
      // These getters read the builder's current values with the same casts as the outer class's
      // getters.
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
