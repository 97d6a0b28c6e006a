/*
 * Describes the navigation action from the edit-assigned-driver dialog to the fob details screen.
 * The static toDriverFobDetails method creates a ToDriverFobDetails holding a
 * DriverFobDetailsFragment mode and the fob details, and both must be non-null. getActionId
 * supplies the action's resource id, and getArguments supplies a bundle keyed mode and fobDetails.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.DriverFobDetailsFragment;
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails;

public class EditAssignedDriverIdDialogFragmentDirections {
  /**
   * Private constructor, since the class only holds the static factory and the nested action type.
   */
  private EditAssignedDriverIdDialogFragmentDirections() {
  }

  /**
   * This is the only way to obtain an action, because the action's constructor is private. The
   * arguments come mode first, then fobDetails.
   */
  @NonNull
  public static ToDriverFobDetails toDriverFobDetails(
      @NonNull DriverFobDetailsFragment.ScreenMode mode,
      @NonNull DriverFobDetails fobDetails) {
    return new ToDriverFobDetails(mode, fobDetails);
  }

  public static class ToDriverFobDetails implements NavDirections {
    /**
     * Argument map keyed by mode and fobDetails. The setters mutate it in place, so an action
     * object reused after a setter call carries the changed values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDriverFobDetails(@NonNull DriverFobDetailsFragment.ScreenMode mode,
        @NonNull DriverFobDetails fobDetails) {
      // Unlike the dialog's own args, fobDetails is required here too. Both checks throw
      // IllegalArgumentException on null before the object is returned.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("mode", mode);
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      arguments.put("fobDetails", fobDetails);
    }

    /**
     * The setters return this for chaining and repeat the constructor's null checks, which keeps
     * the non-null getters below true.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ToDriverFobDetails setMode(@NonNull DriverFobDetailsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDriverFobDetails setFobDetails(@NonNull DriverFobDetails fobDetails) {
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fobDetails", fobDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh bundle from the map on every call. It chooses putParcelable when the type
      // is Parcelable or the value is null, and putSerializable otherwise. A type that is neither
      // throws UnsupportedOperationException on each call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        DriverFobDetailsFragment.ScreenMode mode = (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fobDetails")) {
        DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
        if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
          __result.putParcelable("fobDetails", Parcelable.class.cast(fobDetails));
        } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
          __result.putSerializable("fobDetails", Serializable.class.cast(fobDetails));
        } else {
          throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action. equals and hashCode include it alongside the two
      // arguments.
      return R.id.to_driverFobDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetailsFragment.ScreenMode getMode() {
      return (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetails getFobDetails() {
      return (DriverFobDetails) arguments.get("fobDetails");
    }

    /**
     * Equal when each key's presence matches on both sides, the values match by equals, and the
     * action ids match. mode is compared first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDriverFobDetails that = (ToDriverFobDetails) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("fobDetails") != that.arguments.containsKey("fobDetails")) {
        return false;
      }
      if (getFobDetails() != null ? !getFobDetails().equals(that.getFobDetails()) : that.getFobDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds mode, fobDetails and the action id in that order with multiplier 31, with 0 for a
      // null value, so equal actions hash alike.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getFobDetails() != null ? getFobDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDriverFobDetails(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", fobDetails=" + getFobDetails()
          + "}";
    }
  }
}
