/*
 * Defines the two navigation actions that leave the drivers-fobs screen and the arguments each one
 * carries. The static factories build a ToDriverFobDetails or a ToEditAssignedDriverId. Their
 * setters may replace arguments before the object is used as NavDirections, where getActionId
 * names the action and getArguments packs the stored values into a Bundle under the keys "mode"
 * and "fobDetails". The details action requires both a mode and fob details, while the edit action
 * requires only its mode and accepts null fob details.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.DriverFobDetailsFragment;
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id.EditAssignedDriverIdDialogFragment;
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails;

public class DriversFobsFragmentDirections {
  private DriversFobsFragmentDirections() {
  }

  /**
   * Both arguments are checked in the constructor, so a null for either one throws
   * IllegalArgumentException from this call.
   */
  @NonNull
  public static ToDriverFobDetails toDriverFobDetails(@NonNull DriverFobDetailsFragment.ScreenMode mode,
      @NonNull DriverFobDetails fobDetails) {
    return new ToDriverFobDetails(mode, fobDetails);
  }

  /**
   * Only mode is checked here; fobDetails may be null and is then passed on as a null entry.
   */
  @NonNull
  public static ToEditAssignedDriverId toEditAssignedDriverId(DriverFobDetails fobDetails,
      @NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
    return new ToEditAssignedDriverId(fobDetails, mode);
  }

  /**
   * Action to the fob-details destination. It holds its arguments in a raw map keyed by argument
   * name and, unlike the args class, stays mutable through its setters.
   */
  @SuppressWarnings("unchecked")
  public static class ToDriverFobDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDriverFobDetails(@NonNull DriverFobDetailsFragment.ScreenMode mode,
        @NonNull DriverFobDetails fobDetails) {
      // Mode is stored before fobDetails is checked, but a throw from either check discards the
      // half-filled object, so any returned instance has both keys.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fobDetails", fobDetails);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToDriverFobDetails setMode(@NonNull DriverFobDetailsFragment.ScreenMode mode) {
      // Replaces the mode in place and returns this, so setter calls can be chained.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToDriverFobDetails setFobDetails(@NonNull DriverFobDetails fobDetails) {
      // Rejects null just as the constructor does, so getFobDetails can keep its non-null promise.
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
      // Each argument is written only if its key is present. The declared type picks the form:
      // Parcelable if it implements Parcelable, otherwise Serializable, otherwise
      // UnsupportedOperationException. A null value goes through putParcelable because casting
      // null never fails.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mode")) {
        DriverFobDetailsFragment.ScreenMode mode = (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
        if (Parcelable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class) || mode == null) {
          __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class)) {
          __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The same type-based choice applies to fobDetails, decided on the DriverFobDetails class
      // rather than on the runtime value.
      if (arguments.containsKey("fobDetails")) {
        DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
        if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
          __outBundle.putParcelable("fobDetails", (Parcelable) Parcelable.class.cast(fobDetails));
        } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
          __outBundle.putSerializable("fobDetails", (Serializable) Serializable.class.cast(fobDetails));
        } else {
          throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action; equals compares it and hashCode folds it in.
      return R.id.to_driverFobDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetailsFragment.ScreenMode getMode() {
      // Non-null on any instance, because the constructor and setMode both reject null.
      return (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetails getFobDetails() {
      return (DriverFobDetails) arguments.get("fobDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDriverFobDetails that = (ToDriverFobDetails) object;
      // Key presence is compared before each value, then the action ids; every one of these must
      // match for two instances to be equal.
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
      int result = 1;
      // Folds mode, fob details and action id, in that order, with factor 31 from a start of 1.
      // With hashes 2 and 3 and action id A, the result is 31 * (31 * (31 + 2) + 3) + A = 31806 +
      // A, wrapping on int overflow.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getFobDetails() != null ? getFobDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text leads with the action id, then lists the arguments in declaration order.
      return "ToDriverFobDetails(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", fobDetails=" + getFobDetails()
          + "}";
    }
  }

  /**
   * Action carrying an EditAssignedDriverIdDialogFragment.ScreenMode and optional fob details,
   * kept in the same map layout as ToDriverFobDetails.
   */
  @SuppressWarnings("unchecked")
  public static class ToEditAssignedDriverId implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEditAssignedDriverId(DriverFobDetails fobDetails,
        @NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
      // fobDetails is stored without a check, even when null, so this key is always present and
      // getArguments always writes it.
      this.arguments.put("fobDetails", fobDetails);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToEditAssignedDriverId setFobDetails(DriverFobDetails fobDetails) {
      // Accepts null and replaces any earlier value with a null entry.
      this.arguments.put("fobDetails", fobDetails);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToEditAssignedDriverId setMode(@NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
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
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fobDetails")) {
        DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
        // A null fobDetails takes the putParcelable branch, so it is written as a null value under
        // the key rather than left out of the bundle.
        if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
          __outBundle.putParcelable("fobDetails", (Parcelable) Parcelable.class.cast(fobDetails));
        } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
          __outBundle.putSerializable("fobDetails", (Serializable) Serializable.class.cast(fobDetails));
        } else {
          throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("mode")) {
        EditAssignedDriverIdDialogFragment.ScreenMode mode = (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
        // Mode follows the same type-based branch choice as in ToDriverFobDetails and is never
        // null here, because the constructor and setter reject null.
        if (Parcelable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class) || mode == null) {
          __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class)) {
          __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(EditAssignedDriverIdDialogFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_editAssignedDriverId;
    }

    /**
     * Unlike getMode, this may return null, since null fob details are accepted.
     */
    @SuppressWarnings("unchecked")
    public DriverFobDetails getFobDetails() {
      return (DriverFobDetails) arguments.get("fobDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditAssignedDriverIdDialogFragment.ScreenMode getMode() {
      return (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEditAssignedDriverId that = (ToEditAssignedDriverId) object;
      // Two instances both built with null fob details match on this field, because each holds the
      // key with a null value.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-based fold as ToDriverFobDetails but puts fobDetails first, and a null
      // there contributes 0. With mode hash 2 and action id A, the result is 31 * (31 * (31 + 0) +
      // 2) + A = 29853 + A.
      result = 31 * result + (getFobDetails() != null ? getFobDetails().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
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
