/*
 * Holds the required "camera" argument for the camera details screen and converts it to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the argument and throw
 * if the key is absent. toBundle and toSavedStateHandle write it back as Parcelable or
 * Serializable, depending on what CameraDomain implements. Builder copies the argument map, lets
 * the camera be replaced, and build copies it again into a new instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class CameraDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by "camera". Every public way of creating an instance stores this key: the readers throw
   * if it is absent, and both Builder constructors put or copy it. A null camera can still be
   * stored.
   */
  private final HashMap arguments = new HashMap();

  private CameraDetailsFragmentArgs() {
  }

  private CameraDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not reach this instance. The
    // CameraDomain object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CameraDetailsFragmentArgs fromBundle(Bundle bundle) {
    CameraDetailsFragmentArgs __result = new CameraDetailsFragmentArgs();
    // The Bundle needs the app's class loader to rebuild a CameraDomain when it is unparceled.
    // Without it, reading a custom Parcelable can fail to find the class.
    bundle.setClassLoader(CameraDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("camera")) {
      CameraDomain camera;
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || Serializable.class.isAssignableFrom(CameraDomain.class)) {
        camera = (CameraDomain) bundle.get("camera");
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("camera", camera);
    } else {
      // Only a missing key is rejected. A key present with a null value passes and yields a null
      // camera.
      throw new IllegalArgumentException("Required argument \"camera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CameraDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CameraDetailsFragmentArgs __result = new CameraDetailsFragmentArgs();
    // Unlike fromBundle, this path does not check whether CameraDomain is Parcelable or
    // Serializable. It trusts whatever value the handle holds.
    if (savedStateHandle.contains("camera")) {
      CameraDomain camera;
      camera = savedStateHandle.get("camera");
      __result.arguments.put("camera", camera);
    } else {
      throw new IllegalArgumentException("Required argument \"camera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CameraDomain getCamera() {
    return (CameraDomain) arguments.get("camera");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("camera")) {
      CameraDomain camera = (CameraDomain) arguments.get("camera");
      // A null camera goes through putParcelable, so a round trip through fromBundle gives back
      // the key with a null value rather than a missing argument.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || camera == null) {
        __result.putParcelable("camera", (Parcelable) Parcelable.class.cast(camera));
      } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
        __result.putSerializable("camera", (Serializable) Serializable.class.cast(camera));
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("camera")) {
      CameraDomain camera = (CameraDomain) arguments.get("camera");
      // Mirrors toBundle: a null camera is stored under the key, so fromSavedStateHandle accepts
      // it afterwards.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || camera == null) {
        __result.set("camera", (Parcelable) Parcelable.class.cast(camera));
      } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
        __result.set("camera", (Serializable) Serializable.class.cast(camera));
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CameraDetailsFragmentArgs that = (CameraDetailsFragmentArgs) object;
    // Checked before the values because getCamera returns null both for a missing key and for a
    // key mapped to null.
    if (arguments.containsKey("camera") != that.arguments.containsKey("camera")) {
      return false;
    }
    if (getCamera() != null ? !getCamera().equals(that.getCamera()) : that.getCamera() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a null camera gives 31 * 1 + 0 = 31, so all args holding null share that
    // hash.
    result = 31 * result + (getCamera() != null ? getCamera().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CameraDetailsFragmentArgs{"
        + "camera=" + getCamera()
        + "}";
  }

  /**
   * Starts either from existing args or from a camera, then allows the camera to be changed before
   * build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CameraDetailsFragmentArgs original) {
      // Copies the original's entries, so setCamera on this builder leaves the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(CameraDomain camera) {
      this.arguments.put("camera", camera);
    }

    public CameraDetailsFragmentArgs build() {
      // The map is copied into the new args, so the builder can be changed and built again without
      // affecting earlier results.
      CameraDetailsFragmentArgs result = new CameraDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setCamera(CameraDomain camera) {
      this.arguments.put("camera", camera);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CameraDomain getCamera() {
      return (CameraDomain) arguments.get("camera");
    }
  }
}
