/*
 * Offers static factories for four navigation actions. Two carry no arguments and are returned as
 * ActionOnlyNavDirections. One carries a long customTime, and one carries a
 * SharedLocationGeofenceItemDomain named selectedGeofence. Each argument-carrying action keeps its
 * values in a private map and converts them to a Bundle only when getArguments is called, using
 * the argument name as the key. Equality and hash codes cover both the argument values and the
 * action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain;

public class StopTrackingFragmentDirections {
  private StopTrackingFragmentDirections() {
  }

  @NonNull
  public static ToCustomTimeFragment toCustomTimeFragment(long customTime) {
    return new ToCustomTimeFragment(customTime);
  }

  @NonNull
  public static NavDirections toStopTrackingAddressFragment() {
    return new ActionOnlyNavDirections(R.id.to_stopTrackingAddressFragment);
  }

  @NonNull
  public static NavDirections toStopTrackingCustomerFragment() {
    return new ActionOnlyNavDirections(R.id.toStopTrackingCustomerFragment);
  }

  @NonNull
  public static ToStopTrackingGeofenceFragment toStopTrackingGeofenceFragment(
      SharedLocationGeofenceItemDomain selectedGeofence) {
    // selectedGeofence is not checked for null here; a null value is carried through and later
    // written to the Bundle as a null Parcelable.
    return new ToStopTrackingGeofenceFragment(selectedGeofence);
  }

  public static class ToCustomTimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCustomTimeFragment(long customTime) {
      this.arguments.put("customTime", customTime);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToCustomTimeFragment setCustomTime(long customTime) {
      // Replaces the constructor's value and returns this, so calls can be chained.
      this.arguments.put("customTime", customTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts the key, so the Bundle always holds customTime, under the key
      // ShareLocationCustomTimeFragmentArgs reads.
      if (arguments.containsKey("customTime")) {
        long customTime = (long) arguments.get("customTime");
        __result.putLong("customTime", customTime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_customTimeFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCustomTime() {
      return (long) arguments.get("customTime");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCustomTimeFragment that = (ToCustomTimeFragment) object;
      if (arguments.containsKey("customTime") != that.arguments.containsKey("customTime")) {
        return false;
      }
      if (getCustomTime() != that.getCustomTime()) {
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
      // Xors the upper and lower halves of the long into one int. With customTime 5 and an action
      // id n, the final result is 31*(31+5)+n = 1116+n.
      result = 31 * result + (int)(getCustomTime() ^ (getCustomTime() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCustomTimeFragment(actionId=" + getActionId() + "){"
          + "customTime=" + getCustomTime()
          + "}";
    }
  }

  public static class ToStopTrackingGeofenceFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToStopTrackingGeofenceFragment(SharedLocationGeofenceItemDomain selectedGeofence) {
      // Stored as given, including null; the map entry exists even when the value is null, so the
      // presence check in getArguments stays true.
      this.arguments.put("selectedGeofence", selectedGeofence);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToStopTrackingGeofenceFragment setSelectedGeofence(
        SharedLocationGeofenceItemDomain selectedGeofence) {
      this.arguments.put("selectedGeofence", selectedGeofence);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedGeofence")) {
        SharedLocationGeofenceItemDomain selectedGeofence = (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
        // The type test runs on the declared class at run time. A null value takes the Parcelable
        // branch, because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class) || selectedGeofence == null) {
          __result.putParcelable("selectedGeofence", Parcelable.class.cast(selectedGeofence));
        } else if (Serializable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class)) {
          __result.putSerializable("selectedGeofence", Serializable.class.cast(selectedGeofence));
        } else {
          // Thrown when getArguments is called, not when the directions object is built, if the
          // class is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(SharedLocationGeofenceItemDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_stopTrackingGeofenceFragment;
    }

    @SuppressWarnings("unchecked")
    public SharedLocationGeofenceItemDomain getSelectedGeofence() {
      return (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToStopTrackingGeofenceFragment that = (ToStopTrackingGeofenceFragment) object;
      if (arguments.containsKey("selectedGeofence") != that.arguments.containsKey("selectedGeofence")) {
        return false;
      }
      // Null-aware comparison: two null geofences are equal; otherwise the geofence class's own
      // equals decides.
      if (getSelectedGeofence() != null ? !getSelectedGeofence().equals(that.getSelectedGeofence()) : that.getSelectedGeofence() != null) {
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
      // A null geofence contributes 0, which gives 31 after this line and 961 plus the action id
      // after the next.
      result = 31 * result + (getSelectedGeofence() != null ? getSelectedGeofence().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToStopTrackingGeofenceFragment(actionId=" + getActionId() + "){"
          + "selectedGeofence=" + getSelectedGeofence()
          + "}";
    }
  }
}
