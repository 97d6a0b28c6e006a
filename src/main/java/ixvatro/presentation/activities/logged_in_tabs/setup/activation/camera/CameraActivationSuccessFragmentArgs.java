/*
 * Carries the two required arguments of the camera activation success screen, the activated camera
 * and the isStandalone flag. It converts them to and from a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException if either
 * is missing. toBundle and toSavedStateHandle write them back under the same keys, so values
 * written by one side read back equal on the other. Builder stages a fresh or copied set of
 * arguments, and build() hands the set to the private map-taking constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class CameraActivationSuccessFragmentArgs implements NavArgs {
  /**
   * Map from argument name to boxed value; every public path yields both keys, because the
   * factories throw on a missing key and the Builder constructors set or copy both.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves before returning.
   */
  private CameraActivationSuccessFragmentArgs() {
  }

  private CameraActivationSuccessFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later builder setters do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CameraActivationSuccessFragmentArgs fromBundle(Bundle bundle) {
    CameraActivationSuccessFragmentArgs __result = new CameraActivationSuccessFragmentArgs();
    // Makes the Bundle use this class's loader when it unparcels the camera, so the CameraDomain
    // class can be resolved.
    bundle.setClassLoader(CameraActivationSuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activatedCamera")) {
      CameraDomain activatedCamera;
      // Any stored value is accepted, null included, as long as the CameraDomain type is
      // Parcelable or Serializable; a stored object of another class fails the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || Serializable.class.isAssignableFrom(CameraDomain.class)) {
        activatedCamera = (CameraDomain) bundle.get("activatedCamera");
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("activatedCamera", activatedCamera);
    } else {
      // There is no default, so a missing key is an error, whereas a key holding null yields a
      // null camera.
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isStandalone")) {
      // Read only after containsKey, so a missing flag throws below instead of quietly becoming
      // getBoolean's default of false.
      boolean isStandalone = bundle.getBoolean("isStandalone");
      __result.arguments.put("isStandalone", isStandalone);
    } else {
      throw new IllegalArgumentException("Required argument \"isStandalone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CameraActivationSuccessFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CameraActivationSuccessFragmentArgs __result = new CameraActivationSuccessFragmentArgs();
    if (savedStateHandle.contains("activatedCamera")) {
      CameraDomain activatedCamera;
      // SavedStateHandle.get takes its type from the target variable, so unlike fromBundle no
      // Parcelable or Serializable check is made here.
      activatedCamera = savedStateHandle.get("activatedCamera");
      __result.arguments.put("activatedCamera", activatedCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isStandalone")) {
      boolean isStandalone;
      isStandalone = savedStateHandle.get("isStandalone");
      __result.arguments.put("isStandalone", isStandalone);
    } else {
      throw new IllegalArgumentException("Required argument \"isStandalone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CameraDomain getActivatedCamera() {
    return (CameraDomain) arguments.get("activatedCamera");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsStandalone() {
    return (boolean) arguments.get("isStandalone");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activatedCamera")) {
      CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
      // Branch is decided by CameraDomain's type, so every non-null camera takes the same path;
      // null goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
        __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
      } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
        __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isStandalone")) {
      boolean isStandalone = (boolean) arguments.get("isStandalone");
      __result.putBoolean("isStandalone", isStandalone);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle, so fromSavedStateHandle can read the result back into
    // equal arguments.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activatedCamera")) {
      CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
        __result.set("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
      } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
        __result.set("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isStandalone")) {
      boolean isStandalone = (boolean) arguments.get("isStandalone");
      __result.set("isStandalone", isStandalone);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CameraActivationSuccessFragmentArgs that = (CameraActivationSuccessFragmentArgs) object;
    if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
      return false;
    }
    // There is no action id here, so equality rests on the two arguments alone, each compared for
    // presence and then value.
    if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
      return false;
    }
    if (arguments.containsKey("isStandalone") != that.arguments.containsKey("isStandalone")) {
      return false;
    }
    if (getIsStandalone() != that.getIsStandalone()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
    // For a null camera and isStandalone true: 31 * 1 + 0 = 31, then 31 * 31 + 1 = 962.
    result = 31 * result + (getIsStandalone() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraActivationSuccessFragmentArgs{"
        + "activatedCamera=" + getActivatedCamera()
        + ", isStandalone=" + getIsStandalone()
        + "}";
  }

  /**
   * Mutable staging map for a new or edited set of arguments; build() may be called repeatedly,
   * and each call yields an independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CameraDomain activatedCamera, boolean isStandalone) {
      this.arguments.put("activatedCamera", activatedCamera);
      this.arguments.put("isStandalone", isStandalone);
    }

    public Builder(CameraActivationSuccessFragmentArgs original) {
      // Starts from a copy of another instance's entries, so editing the builder leaves the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public CameraActivationSuccessFragmentArgs build() {
      CameraActivationSuccessFragmentArgs result = new CameraActivationSuccessFragmentArgs(arguments);
      return result;
    }

    public Builder setActivatedCamera(CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    public Builder setIsStandalone(boolean isStandalone) {
      this.arguments.put("isStandalone", isStandalone);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsStandalone() {
      // Both constructors put this key, so the unboxing always finds a value unless it was copied
      // in as null.
      return (boolean) arguments.get("isStandalone");
    }
  }
}
