/*
 * Holds a single navigation argument, activatedCamera, in a private name-to-value map and converts
 * it between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill a fresh instance and throw IllegalArgumentException when the key is
 * absent. toBundle and toSavedStateHandle write the value back under the same key. The Builder
 * copies the map when it is created and again on build, so instances built from it do not share
 * later edits.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class TrackerActivationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. A present key may still map to null, which is why the readers check
   * containsKey separately from the value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty so the static factories can fill it key by key before returning.
   */
  private TrackerActivationFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the builder's map do not reach this instance.
   */
  private TrackerActivationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationFragmentArgs fromBundle(Bundle bundle) {
    TrackerActivationFragmentArgs __result = new TrackerActivationFragmentArgs();
    // Gives the Bundle this class's loader to use when it instantiates the stored camera object.
    bundle.setClassLoader(TrackerActivationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activatedCamera")) {
      // Checked at run time: a camera type that is neither Parcelable nor Serializable cannot come
      // out of a Bundle, so that case throws UnsupportedOperationException instead of reading.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || Serializable.class.isAssignableFrom(CameraDomain.class)) {
        // A null stored under the key passes through unchanged; only a missing key is rejected.
        CameraDomain activatedCamera = (CameraDomain) bundle.get("activatedCamera");
        __result.arguments.put("activatedCamera", activatedCamera);
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    TrackerActivationFragmentArgs __result = new TrackerActivationFragmentArgs();
    // Same rule as fromBundle: an absent key throws, and a null value is kept as it is.
    if (savedStateHandle.contains("activatedCamera")) {
      CameraDomain activatedCamera = savedStateHandle.get("activatedCamera");
      __result.arguments.put("activatedCamera", activatedCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CameraDomain getActivatedCamera() {
    return (CameraDomain) arguments.get("activatedCamera");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activatedCamera")) {
      CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
      // A null camera takes the Parcelable branch whatever its type, since a null can be stored
      // either way. Parcelable is preferred over Serializable when both apply.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || activatedCamera == null) {
        __result.putParcelable("activatedCamera", (Parcelable) Parcelable.class.cast(activatedCamera));
      } else if (Serializable.class.isAssignableFrom(CameraDomain.class)) {
        __result.putSerializable("activatedCamera", (Serializable) Serializable.class.cast(activatedCamera));
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    TrackerActivationFragmentArgs that = (TrackerActivationFragmentArgs) object;
    if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
      return false;
    }
    // Null-safe comparison: two null cameras are equal, while a null and a non-null camera are
    // not.
    if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a camera whose hash is 5 gives 31 * 1 + 5 = 36, and a null camera gives 31.
    result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackerActivationFragmentArgs{"
        + "activatedCamera=" + getActivatedCamera()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TrackerActivationFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
    }

    @NonNull
    public TrackerActivationFragmentArgs build() {
      // The constructor copies the map, so one builder can produce several independent instances.
      TrackerActivationFragmentArgs result = new TrackerActivationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActivatedCamera(@NonNull CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }
  }
}
