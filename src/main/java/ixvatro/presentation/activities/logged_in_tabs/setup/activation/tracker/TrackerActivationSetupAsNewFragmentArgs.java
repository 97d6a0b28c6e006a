/*
 * Holds two navigation arguments, an activation code and the activated camera, in a private map
 * and converts them between that map, a Bundle and a SavedStateHandle. The two from-factories read
 * activationCode first and then activatedCamera. They throw IllegalArgumentException on the first
 * missing key and also on a null code. The to-methods write whichever keys the map holds under the
 * same names. The Builder starts either from both values or from a copy of an existing instance,
 * and each build produces an independent copy.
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

public class TrackerActivationSetupAsNewFragmentArgs implements NavArgs {
  /**
   * Every instance reached through the factories or the Builder holds both keys, because each path
   * either fills both or throws.
   */
  private final HashMap arguments = new HashMap();

  private TrackerActivationSetupAsNewFragmentArgs() {
  }

  private TrackerActivationSetupAsNewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationSetupAsNewFragmentArgs fromBundle(Bundle bundle) {
    TrackerActivationSetupAsNewFragmentArgs __result = new TrackerActivationSetupAsNewFragmentArgs();
    // Gives the Bundle this class's loader so it can instantiate the stored camera object.
    bundle.setClassLoader(TrackerActivationSetupAsNewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activationCode")) {
      String activationCode;
      // getString returns null both for a stored null and for a value of another type, and the
      // check below rejects either case.
      activationCode = bundle.getString("activationCode");
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activationCode", activationCode);
    } else {
      throw new IllegalArgumentException("Required argument \"activationCode\" is missing and does not have an android:defaultValue");
    }
    // Only reached when activationCode was valid, so a Bundle missing both keys reports the code
    // first.
    if (bundle.containsKey("activatedCamera")) {
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || Serializable.class.isAssignableFrom(CameraDomain.class)) {
        // Unlike the code, a null camera is accepted and stored.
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
  public static TrackerActivationSetupAsNewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TrackerActivationSetupAsNewFragmentArgs __result = new TrackerActivationSetupAsNewFragmentArgs();
    if (savedStateHandle.contains("activationCode")) {
      String activationCode;
      // The generic get is assigned to a String, so a value of another type fails with
      // ClassCastException instead of reaching the null check.
      activationCode = savedStateHandle.get("activationCode");
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activationCode", activationCode);
    } else {
      throw new IllegalArgumentException("Required argument \"activationCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("activatedCamera")) {
      // Same generic read as above, and the camera is stored even when null.
      CameraDomain activatedCamera = savedStateHandle.get("activatedCamera");
      __result.arguments.put("activatedCamera", activatedCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getActivationCode() {
    return (String) arguments.get("activationCode");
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
    if (arguments.containsKey("activationCode")) {
      String activationCode = (String) arguments.get("activationCode");
      __result.putString("activationCode", activationCode);
    }
    if (arguments.containsKey("activatedCamera")) {
      CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
      // A null camera goes through putParcelable whatever its type. Otherwise Parcelable is
      // preferred to Serializable, and any other type throws UnsupportedOperationException.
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
    if (arguments.containsKey("activationCode")) {
      String activationCode = (String) arguments.get("activationCode");
      // A String needs no type dispatch before set, unlike the camera below.
      __result.set("activationCode", activationCode);
    }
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
    TrackerActivationSetupAsNewFragmentArgs that = (TrackerActivationSetupAsNewFragmentArgs) object;
    if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
      return false;
    }
    // Null-safe: two null codes compare equal, and a null code never equals a non-null one.
    if (getActivationCode() != null ? !getActivationCode().equals(that.getActivationCode()) : that.getActivationCode() != null) {
      return false;
    }
    if (arguments.containsKey("activatedCamera") != that.arguments.containsKey("activatedCamera")) {
      return false;
    }
    if (getActivatedCamera() != null ? !getActivatedCamera().equals(that.getActivatedCamera()) : that.getActivatedCamera() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a code hashing to 65 and a camera hashing to 7 give 31 + 65 = 96, then 96 *
    // 31 + 7 = 2983. Overflow wraps.
    result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
    result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackerActivationSetupAsNewFragmentArgs{"
        + "activationCode=" + getActivationCode()
        + ", activatedCamera=" + getActivatedCamera()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TrackerActivationSetupAsNewFragmentArgs original) {
      // Copies the entries, so this builder's setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String activationCode, @NonNull CameraDomain activatedCamera) {
      // A null code is rejected here as in setActivationCode, while the camera is stored without a
      // check.
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      this.arguments.put("activatedCamera", activatedCamera);
    }

    @NonNull
    public TrackerActivationSetupAsNewFragmentArgs build() {
      // The constructor copies the map, so editing the builder after build leaves the returned
      // instance unchanged.
      TrackerActivationSetupAsNewFragmentArgs result = new TrackerActivationSetupAsNewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActivationCode(@NonNull String activationCode) {
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    @NonNull
    public Builder setActivatedCamera(@NonNull CameraDomain activatedCamera) {
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }
  }
}
