/*
 * Describes the navigation action from the geofence picker to the stop-geofence-tracking screen,
 * carrying the chosen SharedLocationGeofenceItemDomain. The static factory builds a
 * ToStopTrackingGeofenceFragment that keeps the geofence in a map keyed by argument name. The
 * navigation library reads getActionId and getArguments to perform the move and pass the value
 * along. equals and hashCode compare both the argument and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain;

@SuppressWarnings("checkstyle:all")
public class PickGeofenceFragmentDirections {
  private PickGeofenceFragmentDirections() {
  }

  public static ToStopTrackingGeofenceFragment toStopTrackingGeofenceFragment(
      SharedLocationGeofenceItemDomain selectedGeofence) {
    return new ToStopTrackingGeofenceFragment(selectedGeofence);
  }

  @SuppressWarnings("unchecked")
  public static class ToStopTrackingGeofenceFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name. getArguments and equals call containsKey on it to
     * tell whether the argument was set at all, and a null value still counts as set.
     */
    private final HashMap arguments = new HashMap();

    private ToStopTrackingGeofenceFragment(
        SharedLocationGeofenceItemDomain selectedGeofence) {
      this.arguments.put("selectedGeofence", selectedGeofence);
    }

    public ToStopTrackingGeofenceFragment setSelectedGeofence(
        SharedLocationGeofenceItemDomain selectedGeofence) {
      this.arguments.put("selectedGeofence", selectedGeofence);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedGeofence")) {
        SharedLocationGeofenceItemDomain selectedGeofence = (SharedLocationGeofenceItemDomain) arguments.get("selectedGeofence");
        // A null geofence always goes through putParcelable whatever its type, so a null argument
        // never reaches the exception branch. A non-null value goes to Parcelable first and to
        // Serializable second.
        if (Parcelable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class) || selectedGeofence == null) {
          __result.putParcelable("selectedGeofence", (Parcelable) Parcelable.class.cast(selectedGeofence));
        } else if (Serializable.class.isAssignableFrom(SharedLocationGeofenceItemDomain.class)) {
          __result.putSerializable("selectedGeofence", (Serializable) Serializable.class.cast(selectedGeofence));
        } else {
          // This branch is reached only when the type is neither Parcelable nor Serializable and
          // the value is not null. The check runs again on every getArguments call.
          throw new UnsupportedOperationException(SharedLocationGeofenceItemDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toStopTrackingGeofenceFragment;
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
      // The comparison handles null: two null geofences are equal, and a null and a non-null
      // geofence are not. In all other cases the domain object's own equals decides.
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
      // For example, a null geofence gives 31 * 1 + 0 = 31, and the next line gives 31 * 31 +
      // actionId, which is 961 plus the action id. Objects that are equal under equals get equal
      // hashes.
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
