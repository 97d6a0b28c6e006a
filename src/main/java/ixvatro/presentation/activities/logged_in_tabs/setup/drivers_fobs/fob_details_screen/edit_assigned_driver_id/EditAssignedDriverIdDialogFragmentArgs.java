/*
 * Carries the edit-assigned-driver dialog's two navigation arguments, fobDetails and mode, in one
 * untyped map keyed by argument name. Instances come from fromBundle or fromSavedStateHandle,
 * which both require each key to be present and reject a null mode, or from Builder. toBundle and
 * toSavedStateHandle write the map back out under the same keys. fobDetails may be null while mode
 * may not, and equals, hashCode and toString all read values through the two getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails;

public class EditAssignedDriverIdDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Every reader and writer below uses the literal keys
   * fobDetails and mode, so renaming a key on one side breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty constructor used by the two factory methods, which fill the map afterwards.
   */
  private EditAssignedDriverIdDialogFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder changes do not reach the built args.
   */
  private EditAssignedDriverIdDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditAssignedDriverIdDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditAssignedDriverIdDialogFragmentArgs __result = new EditAssignedDriverIdDialogFragmentArgs();
    // Sets the class loader before reading, so the bundle can unparcel application types such as
    // DriverFobDetails.
    bundle.setClassLoader(EditAssignedDriverIdDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fobDetails")) {
      // The type check runs on the class, not on the value. If DriverFobDetails were neither
      // Parcelable nor Serializable, every call would throw here even with the key present. A
      // stored null fobDetails passes through, since only mode has a null check.
      if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
        DriverFobDetails fobDetails = (DriverFobDetails) bundle.get("fobDetails");
        __result.arguments.put("fobDetails", fobDetails);
      } else {
        throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"fobDetails\" is missing and does not have an android:defaultValue");
    }
    // mode goes through the same steps as fobDetails, but a stored null also throws, which keeps
    // its NonNull getter honest.
    if (bundle.containsKey("mode")) {
      if (Parcelable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class) || Serializable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class)) {
        EditAssignedDriverIdDialogFragment.ScreenMode mode = (EditAssignedDriverIdDialogFragment.ScreenMode) bundle.get("mode");
        if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
      } else {
        throw new UnsupportedOperationException(EditAssignedDriverIdDialogFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static EditAssignedDriverIdDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditAssignedDriverIdDialogFragmentArgs __result = new EditAssignedDriverIdDialogFragmentArgs();
    // Skips the Parcelable/Serializable check that fromBundle makes. The missing-key and null-mode
    // rules are the same as in fromBundle.
    if (savedStateHandle.contains("fobDetails")) {
      DriverFobDetails fobDetails = savedStateHandle.get("fobDetails");
      __result.arguments.put("fobDetails", fobDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"fobDetails\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mode")) {
      EditAssignedDriverIdDialogFragment.ScreenMode mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Nullable because Builder and setFobDetails both accept a null fobDetails.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public DriverFobDetails getFobDetails() {
    return (DriverFobDetails) arguments.get("fobDetails");
  }

  /**
   * Never null: fromBundle, fromSavedStateHandle, the Builder constructor and setMode all reject a
   * null mode, and Builder(original) copies from args that already passed those checks.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public EditAssignedDriverIdDialogFragment.ScreenMode getMode() {
    return (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map. For each one it uses putParcelable when the class
    // is Parcelable or the value is null, and putSerializable otherwise. For example, a null
    // fobDetails goes through putParcelable with a null cast, so the bundle stores a null entry
    // under fobDetails rather than omitting it.
    Bundle __result = new Bundle();
    if (arguments.containsKey("fobDetails")) {
      DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
      if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
        __result.putParcelable("fobDetails", Parcelable.class.cast(fobDetails));
      } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
        __result.putSerializable("fobDetails", Serializable.class.cast(fobDetails));
      } else {
        throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mode")) {
      EditAssignedDriverIdDialogFragment.ScreenMode mode = (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class) || mode == null) {
        __result.putParcelable("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class)) {
        __result.putSerializable("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(EditAssignedDriverIdDialogFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle using SavedStateHandle.set with the same branch order, so a null value is
    // stored under its key rather than dropped.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fobDetails")) {
      DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
      if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
        __result.set("fobDetails", Parcelable.class.cast(fobDetails));
      } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
        __result.set("fobDetails", Serializable.class.cast(fobDetails));
      } else {
        throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mode")) {
      EditAssignedDriverIdDialogFragment.ScreenMode mode = (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class) || mode == null) {
        __result.set("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(EditAssignedDriverIdDialogFragment.ScreenMode.class)) {
        __result.set("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(EditAssignedDriverIdDialogFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two args are equal only when each key is present on both sides or absent on both, and the
   * values match by equals, with null matching null. fobDetails is compared before mode.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditAssignedDriverIdDialogFragmentArgs that = (EditAssignedDriverIdDialogFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds fobDetails and then mode with multiplier 31, using 0 for null. With both null the
    // result is 31*(31*1+0)+0 = 961. An absent key hashes the same as a null value, which still
    // agrees with equals.
    int result = 1;
    result = 31 * result + (getFobDetails() != null ? getFobDetails().hashCode() : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditAssignedDriverIdDialogFragmentArgs{"
        + "fobDetails=" + getFobDetails()
        + ", mode=" + getMode()
        + "}";
  }

  /**
   * Mutable builder over its own copy of the argument map. build hands that map to the private
   * constructor, which copies it again, so one builder can produce several independent args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing args' values. The copy is shallow, so the DriverFobDetails object
     * itself is shared.
     */
    public Builder(EditAssignedDriverIdDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * fobDetails is stored before the mode check, but a null mode still throws before the builder
     * is returned, so no half-filled builder escapes.
     */
    public Builder(@Nullable DriverFobDetails fobDetails,
        @NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
      this.arguments.put("fobDetails", fobDetails);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    public EditAssignedDriverIdDialogFragmentArgs build() {
      EditAssignedDriverIdDialogFragmentArgs result = new EditAssignedDriverIdDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFobDetails(@Nullable DriverFobDetails fobDetails) {
      this.arguments.put("fobDetails", fobDetails);
      return this;
    }

    @NonNull
    public Builder setMode(@NonNull EditAssignedDriverIdDialogFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    /**
     * These read back the values currently in the builder, reflecting any setter calls made so
     * far.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public DriverFobDetails getFobDetails() {
      return (DriverFobDetails) arguments.get("fobDetails");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EditAssignedDriverIdDialogFragment.ScreenMode getMode() {
      return (EditAssignedDriverIdDialogFragment.ScreenMode) arguments.get("mode");
    }
  }
}
