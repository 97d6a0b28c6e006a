/*
 * Defines the two navigation actions out of the fob details screen. toAssignedDriver takes no
 * arguments. toEditAssignedDriverId carries a DriverFobDetails and an
 * EditAssignedDriverIdDialogFragment.ScreenMode in a map keyed "fobDetails" and "mode".
 * getArguments turns that map into the Bundle the navigation library hands to the destination, and
 * getActionId names the action resource to follow.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id.EditAssignedDriverIdDialogFragment;
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails;

public class DriverFobDetailsFragmentDirections {
  private DriverFobDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAssignedDriver() {
    // Needs no argument Bundle, so the library's ActionOnlyNavDirections wraps the bare action id.
    return new ActionOnlyNavDirections(R.id.to_assignedDriver);
  }

  @NonNull
  public static ToEditAssignedDriverId toEditAssignedDriverId(@NonNull DriverFobDetails fobDetails,
      @NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
    // Returns the mutable directions object, so callers may still swap either value through its
    // setters before navigating.
    return new ToEditAssignedDriverId(fobDetails, mode);
  }

  public static class ToEditAssignedDriverId implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEditAssignedDriverId(@NonNull DriverFobDetails fobDetails,
        @NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
      // Stored under the same names the destination reads back, so renaming a key here breaks the
      // receiving side.
      this.arguments.put("fobDetails", fobDetails);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToEditAssignedDriverId setFobDetails(@NonNull DriverFobDetails fobDetails) {
      this.arguments.put("fobDetails", fobDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToEditAssignedDriverId setMode(@NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, writing fobDetails then mode, each as a Parcelable when
      // its class allows or when the value is null, and otherwise as a Serializable.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fobDetails")) {
        DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
        if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
          __result.putParcelable("fobDetails", (Parcelable) Parcelable.class.cast(fobDetails));
        } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
          __result.putSerializable("fobDetails", (Serializable) Serializable.class.cast(fobDetails));
        } else {
          throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("mode")) {
        EditAssignedDriverIdDialogFragment.ScreenMode mode = (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
        // An enum ScreenMode is not Parcelable but is Serializable, so it lands in the
        // putSerializable branch.
        if (Parcelable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(EditAssignedDriverIdDialogFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Points at the navigation-graph action that leads to the edit-assigned-driver-id
      // destination.
      return R.id.to_editAssignedDriverId;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetails getFobDetails() {
      return (DriverFobDetails) arguments.get("fobDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditAssignedDriverIdDialogFragment.ScreenMode getMode() {
      return (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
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
      ToEditAssignedDriverId that = (ToEditAssignedDriverId) object;
      if (arguments.containsKey("fobDetails") != that.arguments.containsKey("fobDetails")) {
        return false;
      }
      if (getFobDetails() != null ? !getFobDetails().equals(that.getFobDetails()) : that.getFobDetails() != null) {
        return false;
      }
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      // Also compares action ids, so two directions with equal arguments but different actions are
      // unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFobDetails() != null ? getFobDetails().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      // Adds the action id last: with argument hashes 3 and 4 and action id 7, result is 31 × (31
      // × (31 + 3) + 4) + 7 = 32805.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEditAssignedDriverId(actionId=" + getActionId() + "){"
          + "fobDetails=" + getFobDetails()
          + ", mode=" + getMode()
          + "}";
    }
  }
}
