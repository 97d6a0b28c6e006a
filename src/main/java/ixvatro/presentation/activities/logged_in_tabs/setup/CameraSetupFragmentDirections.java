/*
 * Builds the navigation requests that leave the camera setup screen: one action with no arguments,
 * and one that carries a CameraDomain. ToCameraDetailsFragment keeps the camera in a map under the
 * key "camera" and turns it into a Bundle only when getArguments is called. getArguments chooses
 * Parcelable or Serializable storage from the declared type of CameraDomain. equals and hashCode
 * cover both the camera and the action id, so two requests compare by content.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

/**
 * Holds only static factory methods, so it is never instantiated.
 */
public class CameraSetupFragmentDirections {
  private CameraSetupFragmentDirections() {
  }

  @NonNull
  public static NavDirections toCameraActivationFragment() {
    // No arguments travel with this action, so the destination gets an empty argument set.
    return new ActionOnlyNavDirections(R.id.to_cameraActivationFragment);
  }

  @NonNull
  public static ToCameraDetailsFragment toCameraDetailsFragment(CameraDomain camera) {
    return new ToCameraDetailsFragment(camera);
  }

  public static class ToCameraDetailsFragment implements NavDirections {
    /**
     * The constructor always stores the "camera" key, so it is present for the whole life of the
     * object, even when its value is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCameraDetailsFragment(CameraDomain camera) {
      this.arguments.put("camera", camera);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCameraDetailsFragment setCamera(CameraDomain camera) {
      // Replaces the stored camera, null included, and returns this object so calls can be
      // chained.
      this.arguments.put("camera", camera);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("camera")) {
        CameraDomain camera = (CameraDomain) arguments.get("camera");
        // The checks look at the declared class, not the runtime object, so the branch is fixed
        // for CameraDomain. A null camera always takes the Parcelable branch, because casting null
        // succeeds and the bundle then holds null under "camera".
        if (Parcelable.class.isAssignableFrom(CameraDomain.class) || camera == null) {
          __result.putParcelable("camera", Parcelable.class.cast(camera));
        } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
          __result.putSerializable("camera", Serializable.class.cast(camera));
        } else {
          // Reached only when the camera is not null and CameraDomain is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_cameraDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public CameraDomain getCamera() {
      return (CameraDomain) arguments.get("camera");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCameraDetailsFragment that = (ToCameraDetailsFragment) object;
      if (arguments.containsKey("camera") != that.arguments.containsKey("camera")) {
        return false;
      }
      // Null-safe comparison: two requests whose cameras are both null count as equal.
      if (getCamera() != null ? !getCamera().equals(that.getCamera()) : that.getCamera() != null) {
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
      // With a null camera the result is 31 * 31 + actionId, which is 961 + actionId.
      result = 31 * result + (getCamera() != null ? getCamera().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCameraDetailsFragment(actionId=" + getActionId() + "){"
          + "camera=" + getCamera()
          + "}";
    }
  }
}
