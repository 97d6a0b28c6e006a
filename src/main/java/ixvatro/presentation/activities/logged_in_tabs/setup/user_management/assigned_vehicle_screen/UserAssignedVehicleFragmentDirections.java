/*
 * Describes the two navigation actions from the assigned-vehicle screen. toUserAssignedTracker
 * carries no arguments, and toDriversFobs carries a required ScreenMode. The ToDriversFobs object
 * keeps the mode in a map. The navigation framework reads the action id from getActionId and the
 * mode from getArguments, which places it in a Bundle under "mode".
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.DriversFobsFragment.ScreenMode;

public class UserAssignedVehicleFragmentDirections {
  private UserAssignedVehicleFragmentDirections() {
  }

  @NonNull
  public static NavDirections toUserAssignedTracker() {
    // ActionOnlyNavDirections supplies an empty argument Bundle alongside the action id.
    return new ActionOnlyNavDirections(R.id.to_userAssignedTracker);
  }

  @NonNull
  public static ToDriversFobs toDriversFobs(@NonNull ScreenMode mode) {
    return new ToDriversFobs(mode);
  }

  public static class ToDriversFobs implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toDriversFobs. A null mode is rejected at run time.
     */
    private ToDriversFobs(@NonNull ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    /**
     * Replaces the mode on this same object and returns it for chaining. A null mode is rejected
     * just as in the constructor.
     */
    @NonNull
    public ToDriversFobs setMode(@NonNull ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ScreenMode mode = (ScreenMode) arguments.get("mode");
        // The storage path is chosen by class. A mode type that is only Serializable, such as an
        // enum, fails this test for a non-null value and is stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ScreenMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_driversFobs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScreenMode getMode() {
      return (ScreenMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDriversFobs that = (ToDriversFobs) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // The action id is the same constant for every instance, so in practice only the mode
      // decides equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the mode's hash and the action id with multiplier 31, consistent with equals.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDriversFobs(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
