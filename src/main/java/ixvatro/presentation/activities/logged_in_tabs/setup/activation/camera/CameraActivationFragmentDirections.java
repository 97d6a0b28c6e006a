/*
 * Builds the navigation actions that leave the camera activation screen. The action to the error
 * screen carries no arguments. The action to the success screen carries the activated camera and
 * an isStandalone flag, stored in a map that the private constructor fills and chained setters can
 * replace. getArguments copies both values into a Bundle under the keys that
 * CameraActivationSuccessFragmentArgs.fromBundle reads back on the destination side.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class CameraActivationFragmentDirections {
  private CameraActivationFragmentDirections() {
  }

  public static ToCameraActivationSuccessFragment toCameraActivationSuccessFragment(
      CameraDomain activatedCamera, boolean isStandalone) {
    return new ToCameraActivationSuccessFragment(activatedCamera, isStandalone);
  }

  public static NavDirections toActivationErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_activationErrorFragment);
  }

  public static class ToCameraActivationSuccessFragment implements NavDirections {
    /**
     * Both keys are set by the constructor and setters only overwrite, so every instance carries
     * both and the containsKey checks below always hold.
     */
    private final HashMap arguments = new HashMap();

    private ToCameraActivationSuccessFragment(CameraDomain activatedCamera,
        boolean isStandalone) {
      this.arguments.put("activatedCamera", activatedCamera);
      this.arguments.put("isStandalone", isStandalone);
    }

    public ToCameraActivationSuccessFragment setActivatedCamera(
        CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    public ToCameraActivationSuccessFragment setIsStandalone(boolean isStandalone) {
      this.arguments.put("isStandalone", isStandalone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activatedCamera")) {
        CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
        // Chosen by CameraDomain's type rather than by the value, so every non-null camera takes
        // the same branch; a null camera is stored through putParcelable.
        if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
          __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
        } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
          __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
        } else {
          // Reached only for a non-null camera whose type implements neither interface, so
          // navigation fails at this point.
          throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isStandalone")) {
        // Unboxes the stored Boolean into the Bundle's primitive boolean slot.
        boolean isStandalone = (boolean) arguments.get("isStandalone");
        __result.putBoolean("isStandalone", isStandalone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_cameraActivationSuccessFragment;
    }

    @SuppressWarnings("unchecked")
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStandalone() {
      // Unboxing needs the key to be present, which the constructor guarantees.
      return (boolean) arguments.get("isStandalone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToCameraActivationSuccessFragment that = (ToCameraActivationSuccessFragment) object;
      // Compares presence and value of each argument in turn, then the action id; cameras are
      // compared null-safely through CameraDomain.equals.
      if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
        return false;
      }
      if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
        return false;
      }
      if (arguments.containsKey("isStandalone") != that.arguments.containsKey("isStandalone")) {
        return false;
      }
      if (getIsStandalone() != that.getIsStandalone()) {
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
      result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
      // Worked hash: a null camera with isStandalone true gives 31 * 1 + 0 = 31, then 31 * 31 + 1
      // = 962, then 962 * 31 + action id = 29822 + action id.
      result = 31 * result + (getIsStandalone() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCameraActivationSuccessFragment(actionId=" + getActionId() + "){"
          + "activatedCamera=" + getActivatedCamera()
          + ", isStandalone=" + getIsStandalone()
          + "}";
    }
  }
}
