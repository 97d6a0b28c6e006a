/*
 * Static methods build one NavDirections object per navigation action, and the navigation
 * component reads each object's getActionId and getArguments to perform the move. Each object
 * keeps its arguments in a private HashMap keyed by argument name and copies them into a new
 * Bundle on request. String arguments are checked for null in both the constructor and the
 * setters, so a null fails at the call site with IllegalArgumentException rather than later.
 * Setters return the same object so changes can be chained before navigating, and equals and
 * hashCode use the same fields plus the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

/**
 * Holds no state, and the private constructor blocks instances, so only the static methods below
 * are used.
 */
public class TrackerSetupDetailFragmentDirections {
  private TrackerSetupDetailFragmentDirections() {
  }

  /**
   * Passing null for notes throws IllegalArgumentException from the constructor.
   */
  public static ToTrackerSetupDetailEditNotesFragment toTrackerSetupDetailEditNotesFragment(
      String notes) {
    return new ToTrackerSetupDetailEditNotesFragment(notes);
  }

  /**
   * driverId is a primitive long, so no null check is needed; it is boxed to Long when stored in
   * the map.
   */
  public static ToSelectOneDriverFragment toSelectOneDriverFragment(long driverId) {
    return new ToSelectOneDriverFragment(driverId);
  }

  /**
   * Both values must be non-null; deviceNumber is checked first, so if both are null the exception
   * message names deviceNumber.
   */
  public static ToTroubleShootBottomFragment toTroubleShootBottomFragment(
      String deviceNumber, String trackerName) {
    return new ToTroubleShootBottomFragment(deviceNumber, trackerName);
  }

  public static class ToTrackerSetupDetailEditNotesFragment implements NavDirections {
    /**
     * Untyped map from argument name to value; getArguments builds a fresh Bundle from it on each
     * call, so a later setter call changes only Bundles built after it.
     */
    private final HashMap arguments = new HashMap();

    private ToTrackerSetupDetailEditNotesFragment(String notes) {
      if (notes == null) {
        throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notes", notes);
    }

    public ToTrackerSetupDetailEditNotesFragment setNotes(String notes) {
      if (notes == null) {
        throw new IllegalArgumentException("Argument \"notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("notes", notes);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts this key, so this branch always runs for instances made
      // through the static method.
      if (arguments.containsKey("notes")) {
        String notes = (String) arguments.get("notes");
        __result.putString("notes", notes);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of the navigation action, which the navigation graph resolves to the
      // destination.
      return R.id.to_trackerSetupDetailEditNotesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getNotes() {
      return (String) arguments.get("notes");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTrackerSetupDetailEditNotesFragment that = (ToTrackerSetupDetailEditNotesFragment) object;
      // Key presence is compared first, so an object holding the key never equals one without it,
      // even if both values read as null.
      if (arguments.containsKey("notes") != that.arguments.containsKey("notes")) {
        return false;
      }
      if (getNotes() != null ? !getNotes().equals(that.getNotes()) : that.getNotes() != null) {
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
      // Uses the same fields as equals with the 31 multiplier, so equal objects get equal hashes;
      // with notes hash h and action id a the result is 31 * (31 + h) + a.
      result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerSetupDetailEditNotesFragment(actionId=" + getActionId() + "){"
          + "notes=" + getNotes()
          + "}";
    }
  }

  public static class ToSelectOneDriverFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSelectOneDriverFragment(long driverId) {
      // Autoboxed to Long; getArguments and getDriverId unbox it again through a (Long) cast.
      this.arguments.put("driverId", driverId);
    }

    public ToSelectOneDriverFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        long driverId = (Long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.to_selectOneDriverFragment;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (Long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSelectOneDriverFragment that = (ToSelectOneDriverFragment) object;
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      // Primitive long comparison after unboxing, so equal ids match by value rather than by Long
      // identity.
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
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for driverId
      // 4294967297 (2^32 + 1) the halves are 1 and 1, so this term is 0.
      result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectOneDriverFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + "}";
    }
  }

  public static class ToTroubleShootBottomFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTroubleShootBottomFragment(String deviceNumber,
        String trackerName) {
      // Each check runs before its value is stored, so a failing call leaves no half-built object
      // behind.
      if (deviceNumber == null) {
        throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceNumber", deviceNumber);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    public ToTroubleShootBottomFragment setDeviceNumber(String deviceNumber) {
      if (deviceNumber == null) {
        throw new IllegalArgumentException("Argument \"deviceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceNumber", deviceNumber);
      return this;
    }

    public ToTroubleShootBottomFragment setTrackerName(String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied separately, so the Bundle holds only keys present in the map; both are
      // always put by the constructor.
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

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.to_troubleShootBottomFragment;
    }

    @SuppressWarnings("unchecked")
    public String getDeviceNumber() {
      return (String) arguments.get("deviceNumber");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTroubleShootBottomFragment that = (ToTroubleShootBottomFragment) object;
      if (arguments.containsKey("deviceNumber") != that.arguments.containsKey("deviceNumber")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and a null never equals a non-null value.
      if (getDeviceNumber() != null ? !getDeviceNumber().equals(that.getDeviceNumber()) : that.getDeviceNumber() != null) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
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
      // Device number, tracker name and action id are combined in that order; swapping the two
      // strings between objects changes the hash.
      result = 31 * result + (getDeviceNumber() != null ? getDeviceNumber().hashCode() : 0);
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTroubleShootBottomFragment(actionId=" + getActionId() + "){"
          + "deviceNumber=" + getDeviceNumber()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }
}
