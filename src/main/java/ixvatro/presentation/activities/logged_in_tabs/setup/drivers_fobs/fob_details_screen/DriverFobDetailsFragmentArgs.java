/*
 * Carries the two navigation arguments of the fob details screen, a ScreenMode named "mode" and a
 * DriverFobDetails named "fobDetails", in a raw map keyed by those names. The static fromBundle
 * and fromSavedStateHandle read both keys and reject a missing or null value. toBundle and
 * toSavedStateHandle write each present key back, as a Parcelable when the type allows, else as a
 * Serializable. Builder fills the same keys with null checks, and build copies its map into a new
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails;

public class DriverFobDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names "mode" and "fobDetails"; the getters cast on read, so a value of
   * another type would fail only when fetched.
   */
  private final HashMap arguments = new HashMap();

  private DriverFobDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DriverFobDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies entries rather than keeping the builder's map, so later builder changes do not reach
    // an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DriverFobDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DriverFobDetailsFragmentArgs __result = new DriverFobDetailsFragmentArgs();
    // Sets the class loader before reading so the bundle can rebuild DriverFobDetails and
    // ScreenMode with this app's classes when it unparcels.
    bundle.setClassLoader(DriverFobDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      // Fails when ScreenMode's class can go into a Bundle neither as Parcelable nor as
      // Serializable; an enum passes because every enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class) &&
          !Serializable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class)) {
        throw new UnsupportedOperationException(DriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DriverFobDetailsFragment.ScreenMode mode;
      // A key present with a null value is rejected below, just as a missing key is rejected in
      // the else branch, so both arguments are required and neither has a default.
      mode = (DriverFobDetailsFragment.ScreenMode) bundle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fobDetails")) {
      if (!Parcelable.class.isAssignableFrom(DriverFobDetails.class) &&
          !Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
        throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DriverFobDetails fobDetails;
      fobDetails = (DriverFobDetails) bundle.get("fobDetails");
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fobDetails", fobDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"fobDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DriverFobDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DriverFobDetailsFragmentArgs __result = new DriverFobDetailsFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      DriverFobDetailsFragment.ScreenMode mode;
      mode = (DriverFobDetailsFragment.ScreenMode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fobDetails")) {
      DriverFobDetails fobDetails;
      fobDetails = (DriverFobDetails) savedStateHandle.get("fobDetails");
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fobDetails", fobDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"fobDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DriverFobDetailsFragment.ScreenMode getMode() {
    // Returns null only if the map lacks the key, which fromBundle, fromSavedStateHandle and the
    // first Builder constructor all prevent.
    return (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DriverFobDetails getFobDetails() {
    return (DriverFobDetails) arguments.get("fobDetails");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      DriverFobDetailsFragment.ScreenMode mode = (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
      // The null test sends a null value down the Parcelable branch, where casting null succeeds
      // and stores a null entry instead of throwing.
      if (Parcelable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class)) {
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fobDetails")) {
      DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
      if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
        __result.putParcelable("fobDetails", (Parcelable) Parcelable.class.cast(fobDetails));
      } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
        __result.putSerializable("fobDetails", (Serializable) Serializable.class.cast(fobDetails));
      } else {
        throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      DriverFobDetailsFragment.ScreenMode mode = (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DriverFobDetailsFragment.ScreenMode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DriverFobDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fobDetails")) {
      DriverFobDetails fobDetails = (DriverFobDetails) arguments.get("fobDetails");
      if (Parcelable.class.isAssignableFrom(DriverFobDetails.class) || fobDetails == null) {
        __result.set("fobDetails", (Parcelable) Parcelable.class.cast(fobDetails));
      } else if (Serializable.class.isAssignableFrom(DriverFobDetails.class)) {
        __result.set("fobDetails", (Serializable) Serializable.class.cast(fobDetails));
      } else {
        throw new UnsupportedOperationException(DriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DriverFobDetailsFragmentArgs that = (DriverFobDetailsFragmentArgs) object;
    // Compares key presence before values, so an instance lacking a key never equals one holding
    // that key, even though both getters would then differ only by null.
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    if (arguments.containsKey("fobDetails") != that.arguments.containsKey("fobDetails")) {
      return false;
    }
    if (getFobDetails() != null ? !getFobDetails().equals(that.getFobDetails()) : that.getFobDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier mix: with mode hashing to 2 and fobDetails to 5, result is 31 × (31 ×
    // 1 + 2) + 5 = 1028, and a null value adds 0.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getFobDetails() != null ? getFobDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DriverFobDetailsFragmentArgs{"
        + "mode=" + getMode()
        + ", fobDetails=" + getFobDetails()
        + "}";
  }

  /**
   * Builds a new args instance, either from both values or from a copy of an existing instance,
   * with each setter rejecting null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DriverFobDetailsFragment.ScreenMode mode,
        @NonNull DriverFobDetails fobDetails) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fobDetails", fobDetails);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DriverFobDetailsFragmentArgs original) {
      // Copies the original's entries, so changing this builder leaves the original instance
      // untouched; the values themselves are shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetailsFragmentArgs build() {
      // Each call builds a separate instance from a copy of the current map, so the builder can be
      // reused afterwards.
      DriverFobDetailsFragmentArgs result = new DriverFobDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMode(@NonNull DriverFobDetailsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public Builder setFobDetails(@NonNull DriverFobDetails fobDetails) {
      if (fobDetails == null) {
        throw new IllegalArgumentException("Argument \"fobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fobDetails", fobDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetailsFragment.ScreenMode getMode() {
      return (DriverFobDetailsFragment.ScreenMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriverFobDetails getFobDetails() {
      return (DriverFobDetails) arguments.get("fobDetails");
    }
  }
}
