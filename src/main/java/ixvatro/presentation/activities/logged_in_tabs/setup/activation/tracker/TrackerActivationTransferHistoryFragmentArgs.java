/*
 * Holds the two required arguments of the tracker activation transfer history screen: the
 * activation code string and the activated CameraDomain. fromBundle and fromSavedStateHandle read
 * both keys into a fresh instance, throwing if either key is absent or the code is null; the
 * camera may be null. toBundle and toSavedStateHandle write them back, storing the camera as
 * Parcelable or Serializable depending on which interface CameraDomain implements. The Builder
 * takes both values and keeps its own map, and build hands that map to a private constructor that
 * copies the entries.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.camera.CameraDomain;

public class TrackerActivationTransferHistoryFragmentArgs implements NavArgs {
  /**
   * Argument values by name; a built instance holds both keys, with a non-null code and a camera
   * that may be null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TrackerActivationTransferHistoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TrackerActivationTransferHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationTransferHistoryFragmentArgs fromBundle(Bundle bundle) {
    TrackerActivationTransferHistoryFragmentArgs __result = new TrackerActivationTransferHistoryFragmentArgs();
    // Needed before reading activatedCamera, a custom class that the Bundle must restore with this
    // app's class loader.
    bundle.setClassLoader(TrackerActivationTransferHistoryFragmentArgs.class.getClassLoader());
    // Presence is tested separately from nullness, so a missing key and a stored null code fail
    // with different messages.
    if (bundle.containsKey("activationCode")) {
      String activationCode;
      activationCode = bundle.getString("activationCode");
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activationCode", activationCode);
    } else {
      throw new IllegalArgumentException("Required argument \"activationCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("activatedCamera")) {
      CameraDomain activatedCamera;
      // The check runs on CameraDomain's class, not on the value; if the class implements neither
      // interface, reading fails with UnsupportedOperationException instead of a cast error.
      if (Parcelable.class.isAssignableFrom(CameraDomain.class) || Serializable.class.isAssignableFrom(CameraDomain.class)) {
        // A stored null passes through and is kept, since only the code has a non-null rule.
        activatedCamera = (CameraDomain) bundle.get("activatedCamera");
      } else {
        throw new UnsupportedOperationException(CameraDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("activatedCamera", activatedCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationTransferHistoryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TrackerActivationTransferHistoryFragmentArgs __result = new TrackerActivationTransferHistoryFragmentArgs();
    if (savedStateHandle.contains("activationCode")) {
      String activationCode;
      activationCode = savedStateHandle.get("activationCode");
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activationCode", activationCode);
    } else {
      throw new IllegalArgumentException("Required argument \"activationCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("activatedCamera")) {
      CameraDomain activatedCamera;
      // Unlike fromBundle, no Parcelable or Serializable check is made here; the handle's stored
      // object is taken as CameraDomain.
      activatedCamera = savedStateHandle.get("activatedCamera");
      __result.arguments.put("activatedCamera", activatedCamera);
    } else {
      throw new IllegalArgumentException("Required argument \"activatedCamera\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getActivationCode() {
    return (String) arguments.get("activationCode");
  }

  @SuppressWarnings("unchecked")
  public CameraDomain getActivatedCamera() {
    return (CameraDomain) arguments.get("activatedCamera");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; for built instances both are present.
    if (arguments.containsKey("activationCode")) {
      String activationCode = (String) arguments.get("activationCode");
      __result.putString("activationCode", activationCode);
    }
    if (arguments.containsKey("activatedCamera")) {
      CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
      // A null camera takes this branch whatever CameraDomain implements, because casting null
      // always succeeds. The Bundle then holds the key with a null value, which fromBundle accepts
      // on the way back.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activationCode")) {
      String activationCode = (String) arguments.get("activationCode");
      __result.set("activationCode", activationCode);
    }
    if (arguments.containsKey("activatedCamera")) {
      CameraDomain activatedCamera = (CameraDomain) arguments.get("activatedCamera");
      // Makes the same choice as toBundle, so both outputs store the camera in the same form.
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
    TrackerActivationTransferHistoryFragmentArgs that = (TrackerActivationTransferHistoryFragmentArgs) object;
    // Each argument is compared first by presence and then by content, using String.equals and
    // CameraDomain.equals.
    if (arguments.containsKey("activationCode") != that.arguments.containsKey("activationCode")) {
      return false;
    }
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
    // For code "a" (hash 97) and a null camera, result is 31*1+97 = 128, then 31*128+0 = 3968.
    result = 31 * result + (getActivationCode() != null ? getActivationCode().hashCode() : 0);
    result = 31 * result + (getActivatedCamera() != null ? getActivatedCamera().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackerActivationTransferHistoryFragmentArgs{"
        + "activationCode=" + getActivationCode()
        + ", activatedCamera=" + getActivatedCamera()
        + "}";
  }

  /**
   * Builds or changes an instance in code, applying the same non-null rule for the code as the
   * readers.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(String activationCode, CameraDomain activatedCamera) {
      // Only the code is checked; a null camera is stored as given.
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      this.arguments.put("activatedCamera", activatedCamera);
    }

    @SuppressWarnings("unchecked")
    public Builder(TrackerActivationTransferHistoryFragmentArgs original) {
      // Copies the original's entries, so later setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public TrackerActivationTransferHistoryFragmentArgs build() {
      // The constructor copies this map, so each build gives an independent object.
      TrackerActivationTransferHistoryFragmentArgs result = new TrackerActivationTransferHistoryFragmentArgs(arguments);
      return result;
    }

    public Builder setActivationCode(String activationCode) {
      // Keeps the non-null rule for the code after construction too.
      if (activationCode == null) {
        throw new IllegalArgumentException("Argument \"activationCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activationCode", activationCode);
      return this;
    }

    public Builder setActivatedCamera(CameraDomain activatedCamera) {
      // Has no null check, matching the readers, which accept a null camera.
      this.arguments.put("activatedCamera", activatedCamera);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getActivationCode() {
      return (String) arguments.get("activationCode");
    }

    @SuppressWarnings("unchecked")
    public CameraDomain getActivatedCamera() {
      return (CameraDomain) arguments.get("activatedCamera");
    }
  }
}
