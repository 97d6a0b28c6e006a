/*
 * Builds the navigation actions that leave the tracker-setup screen as NavDirections objects a
 * NavController can follow. The customize-label and group-filter actions carry no arguments, so
 * they are plain ActionOnlyNavDirections holding only an action id. The detail and activation
 * actions return nested classes that keep their arguments in a map. The private constructor fills
 * that map, and chained setters can replace the values. When navigation happens, getArguments
 * copies the map into a Bundle under the same string keys, so those keys must match the argument
 * names the destination reads.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class TrackerSetupFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private TrackerSetupFragmentDirections() {
  }

  public static ToTrackerSetupDetailFragment toTrackerSetupDetailFragment(long driverId) {
    return new ToTrackerSetupDetailFragment(driverId);
  }

  public static NavDirections toCustomizeLabelFragment() {
    return new ActionOnlyNavDirections(R.id.to_customizeLabelFragment);
  }

  public static NavDirections toGroupFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_groupFilterFragment);
  }

  public static ToTrackerActivationFragment toTrackerActivationFragment(
      CameraDomain activatedCamera) {
    return new ToTrackerActivationFragment(activatedCamera);
  }

  /**
   * Action to the detail screen for one driver; the id is stored boxed as a Long under "driverId".
   */
  public static class ToTrackerSetupDetailFragment implements NavDirections {
    /**
     * Map from argument name to boxed value; the constructor always puts every key and setters
     * only overwrite, so the containsKey checks below are true for any instance.
     */
    private final HashMap arguments = new HashMap();

    private ToTrackerSetupDetailFragment(long driverId) {
      this.arguments.put("driverId", driverId);
    }

    /**
     * Overwrites the stored id and returns this so the call can be chained before navigating.
     */
    public ToTrackerSetupDetailFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        // Casting the Object to long unboxes the stored Long into the Bundle's primitive slot.
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_trackerSetupDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      // Unboxing needs the key to be present, which the constructor guarantees.
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      // getClass comparison rather than instanceof means an instance of a subclass never equals
      // one of this class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToTrackerSetupDetailFragment that = (ToTrackerSetupDetailFragment) object;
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
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for driverId
      // 4294967296 (1L << 32) this is 4294967296 ^ 1 = 4294967297, whose int cast is 1, so result
      // becomes 31 * 1 + 1 = 32 before the action id is mixed in.
      result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerSetupDetailFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + "}";
    }
  }

  /**
   * Action to the activation screen carrying the camera that was just activated; the camera may be
   * null.
   */
  public static class ToTrackerActivationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTrackerActivationFragment(CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
    }

    public ToTrackerActivationFragment setActivatedCamera(CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activatedCamera")) {
        CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
        // The branch depends only on whether the CameraDomain type implements Parcelable, so every
        // non-null camera takes the same path; a null camera is always stored through
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
          __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
        } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
          __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
        } else {
          // Reached only for a non-null camera whose type implements neither interface, so the
          // failure shows up when navigating, not when the action is built.
          throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_trackerActivationFragment;
    }

    @SuppressWarnings("unchecked")
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToTrackerActivationFragment that = (ToTrackerActivationFragment) object;
      if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
        return false;
      }
      // Null-safe comparison: two null cameras match, and a non-null camera defers to
      // CameraDomain.equals.
      if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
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
      // A null camera contributes 0, so with a null camera the result is 31 * 31 + action id = 961
      // + action id.
      result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerActivationFragment(actionId=" + getActionId() + "){"
          + "activatedCamera=" + getActivatedCamera()
          + "}";
    }
  }
}
