/*
 * Builds the navigation action that carries an activated CameraDomain to the next screen. The
 * static factory wraps the camera in a ToTrackerActivationFragment, which keeps it in a map until
 * the navigation library asks for a Bundle through getArguments. Equality and hashing cover both
 * the camera and the action id, so two actions are equal only when they go to the same place with
 * equal cameras.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class CameraActivationSuccessFragmentDirections {
  private CameraActivationSuccessFragmentDirections() {
  }

  public static ToTrackerActivationFragment toTrackerActivationFragment(
      CameraDomain activatedCamera) {
    return new ToTrackerActivationFragment(activatedCamera);
  }

  public static class ToTrackerActivationFragment implements NavDirections {
    /**
     * Keyed by "activatedCamera". The private constructor always stores the key, even for a null
     * camera, so getArguments always writes an entry.
     */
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
        // The check is on the declared class, so the branch is fixed for the type. A null value is
        // routed to putParcelable whatever the type, because casting null succeeds and the Bundle
        // then holds the key mapped to null.
        if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
          __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
        } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
          __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
        } else {
          // Reached only if CameraDomain is neither Parcelable nor Serializable, and then on every
          // call with a non-null camera.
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
      // Key presence is checked before the values because getActivatedCamera returns null both for
      // a missing key and for a key mapped to null.
      if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
        return false;
      }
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
      // Worked example: a null camera with action id A gives 31 * (31 * 1 + 0) + A, that is 961 +
      // A.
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
