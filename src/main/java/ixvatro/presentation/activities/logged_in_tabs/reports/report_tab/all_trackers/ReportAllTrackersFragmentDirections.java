/*
 * Builds the NavDirections that lead out of the all-trackers report list. Five filter and date
 * actions carry only an action id through ActionOnlyNavDirections, whose argument Bundle is empty.
 * Five trip-report actions each return a mutable object that holds the report type, driver name
 * and driver id in a raw map. Navigation reads getActionId() and getArguments() from these
 * objects, and getArguments() turns the map into a Bundle keyed "type", "driverName" and
 * "driverId", which a destination must read under the same names. The five trip-report classes
 * share identical logic and differ only in their action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.report.ReportTypeDomain;

/**
 * Navigation actions out of the all-trackers report list: filters and the trip reports of one
 * driver.
 */
public class ReportAllTrackersFragmentDirections {
  private ReportAllTrackersFragmentDirections() {
  }

  /**
   * No arguments are attached; the destination is chosen only by the action id in the navigation
   * graph.
   */
  @NonNull
  public static NavDirections toGlobalFilter() {
    return new ActionOnlyNavDirections(R.id.to_global_filter);
  }

  @NonNull
  public static NavDirections toGroupFilter() {
    return new ActionOnlyNavDirections(R.id.to_groupFilter);
  }

  @NonNull
  public static NavDirections toDateList() {
    return new ActionOnlyNavDirections(R.id.to_dateList);
  }

  @NonNull
  public static NavDirections toTrackerFilter() {
    // Like the other filter actions, this returns a new object on each call, holding nothing but
    // the action id.
    return new ActionOnlyNavDirections(R.id.to_trackerFilter);
  }

  @NonNull
  public static NavDirections toDriverFilter() {
    return new ActionOnlyNavDirections(R.id.to_driverFilter);
  }

  /**
   * Throws IllegalArgumentException at once if type or driverName is null; driverId is a primitive
   * and accepts any long, including 0 or negative values.
   */
  @NonNull
  public static ToTripMilesReport toTripMilesReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
    return new ToTripMilesReport(type, driverName, driverId);
  }

  /**
   * Same argument checks as toTripMilesReport; the result navigates with R.id.to_tripSafetyReport.
   */
  @NonNull
  public static ToTripSafetyReport toTripSafetyReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
    return new ToTripSafetyReport(type, driverName, driverId);
  }

  /**
   * Same checks again; the result carries R.id.to_tripStopReport as its action.
   */
  @NonNull
  public static ToTripStopReport toTripStopReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
    return new ToTripStopReport(type, driverName, driverId);
  }

  /**
   * Same checks; the result carries R.id.to_tripIdlingReport.
   */
  @NonNull
  public static ToTripIdlingReport toTripIdlingReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
    return new ToTripIdlingReport(type, driverName, driverId);
  }

  /**
   * Same checks; the result carries R.id.to_tripUsageHoursReport.
   */
  @NonNull
  public static ToTripUsageHoursReport toTripUsageHoursReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
    return new ToTripUsageHoursReport(type, driverName, driverId);
  }

  /**
   * Direction to the trip miles report, carrying type, driverName and driverId; each setter
   * mutates this instance and returns it for chaining.
   */
  public static class ToTripMilesReport implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor always fills all three keys, and
     * driverId is stored as a boxed Long.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTripMilesReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      // driverId is autoboxed to Long here, and getDriverId() unboxes it later.
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripMilesReport setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripMilesReport setDriverName(@NonNull String driverName) {
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripMilesReport setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
        // Parcelable is tried first; a null type would also land here because Class.cast(null) is
        // null; otherwise Serializable is used, which covers enums.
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

    @Override
    public int getActionId() {
      // Fixed id of the navigation-graph action; equals and hashCode include it as well.
      return R.id.to_tripMilesReport;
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
      // The (long) cast unboxes the stored Long; it would throw NullPointerException if the key
      // were absent, which the constructor rules out.
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTripMilesReport that = (ToTripMilesReport) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Multiplier-31 hash over type, driverName, driverId and action id, in the order equals
      // checks them, so equal objects hash alike.
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
      // Folds the 64-bit id into 32 bits by XOR of its halves: driverId 5 gives 5 ^ 0 = 5, while
      // -1 gives 0xFFFFFFFF00000000, whose low 32 bits are 0.
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form for logs: the action id first, then each argument inside braces.
      return "ToTripMilesReport(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", driverName=" + getDriverName()
          + ", driverId=" + getDriverId()
          + "}";
    }
  }

  /**
   * Direction to the trip safety report; its fields, checks, Bundle layout and equality match
   * ToTripMilesReport, with R.id.to_tripSafetyReport as the action id.
   */
  public static class ToTripSafetyReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTripSafetyReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
      // The null checks run in argument order, so a call with both type and driverName null
      // reports type first.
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
    @SuppressWarnings("unchecked")
    public ToTripSafetyReport setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripSafetyReport setDriverName(@NonNull String driverName) {
      // Rejecting null here keeps getDriverName() non-null and keeps the "driverName" entry a
      // String for getArguments().
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripSafetyReport setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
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
        // driverName goes in with putString and driverId with putLong, so a reader must use the
        // matching getString and getLong.
        __result.putString("driverName", driverName);
      }
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Action id that sets this direction apart from the other trip reports in the navigation
      // graph.
      return R.id.to_tripSafetyReport;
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
      // Reads back the boxed Long from the map; for example, setDriverId(42) followed by
      // getDriverId() returns 42.
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTripSafetyReport that = (ToTripSafetyReport) object;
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
      // driverId values are compared as primitives after unboxing, not by reference on the stored
      // Long objects.
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
      // With driverId 1L << 32 the XOR of the halves gives 1, the same as driverId 1, so distinct
      // ids can share a hash; equals still tells them apart.
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTripSafetyReport(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", driverName=" + getDriverName()
          + ", driverId=" + getDriverId()
          + "}";
    }
  }

  /**
   * Direction to the trip stop report, with R.id.to_tripStopReport as its action; otherwise shaped
   * exactly like the other trip-report classes.
   */
  public static class ToTripStopReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTripStopReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      // Stored last and never null-checked, since a primitive long cannot be null.
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripStopReport setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier type, because a HashMap put overwrites the prior entry under the same
      // key.
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripStopReport setDriverName(@NonNull String driverName) {
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripStopReport setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
        if (Parcelable.class.isAssignableFrom(ReportTypeDomain.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(ReportTypeDomain.class)) {
          // Reached only when ReportTypeDomain is not Parcelable but is Serializable, such as an
          // enum.
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          // Neither interface applies, so the Bundle cannot hold the type and building the
          // arguments fails with UnsupportedOperationException.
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

    @Override
    public int getActionId() {
      return R.id.to_tripStopReport;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTripStopReport that = (ToTripStopReport) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Null-aware value check: two null types count as equal, while a null and a non-null type do
      // not.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      // The action id enters last, so identical arguments hash differently whenever the action ids
      // of two trip-report classes differ.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTripStopReport(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", driverName=" + getDriverName()
          + ", driverId=" + getDriverId()
          + "}";
    }
  }

  /**
   * Direction to the trip idling report via R.id.to_tripIdlingReport; the constructor requires a
   * non-null type and driverName.
   */
  public static class ToTripIdlingReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTripIdlingReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      // An empty driverName passes this check; only null is rejected.
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripIdlingReport setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripIdlingReport setDriverName(@NonNull String driverName) {
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripIdlingReport setDriverId(long driverId) {
      // Boxed again on each call, and the latest value wins.
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call walks the keys in the fixed order type, driverName, driverId, whatever order the
      // setters were called in.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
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

    @Override
    public int getActionId() {
      return R.id.to_tripIdlingReport;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReportTypeDomain getType() {
      return (ReportTypeDomain) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDriverName() {
      // The String cast holds because only the constructor and setDriverName write this key, and
      // both take a String.
      return (String) arguments.get("driverName");
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast cannot fail after the exact-class check above.
      ToTripIdlingReport that = (ToTripIdlingReport) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTripIdlingReport(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", driverName=" + getDriverName()
          + ", driverId=" + getDriverId()
          + "}";
    }
  }

  /**
   * Direction to the trip usage-hours report, the last of the five, navigating with
   * R.id.to_tripUsageHoursReport.
   */
  public static class ToTripUsageHoursReport implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTripUsageHoursReport(@NonNull ReportTypeDomain type, @NonNull String driverName, long driverId) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      // All three keys exist after construction, so every containsKey check in getArguments and
      // equals is true for objects built here.
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripUsageHoursReport setType(@NonNull ReportTypeDomain type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripUsageHoursReport setDriverName(@NonNull String driverName) {
      if (driverName == null) {
        throw new IllegalArgumentException("Argument \"driverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("driverName", driverName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTripUsageHoursReport setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        ReportTypeDomain type = (ReportTypeDomain) arguments.get("type");
        // The branch is chosen by a class-level test, so it gives the same answer for every value
        // of this type.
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

    @Override
    public int getActionId() {
      return R.id.to_tripUsageHoursReport;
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
      // This unboxing cast never fails here, since the constructor sets the key and later writes
      // only replace it with another long.
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTripUsageHoursReport that = (ToTripUsageHoursReport) object;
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
      // As in the other trip-report classes, this is a primitive comparison of the unboxed ids.
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getDriverName() != null ? getDriverName().hashCode() : 0);
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes every argument and the action id, so two directions with different actions are
      // easy to tell apart in logs.
      return "ToTripUsageHoursReport(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", driverName=" + getDriverName()
          + ", driverId=" + getDriverId()
          + "}";
    }
  }
}
