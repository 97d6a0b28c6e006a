/*
 * Carries the single required navigation argument for the drivers-fobs screen: a
 * DriversFobsFragment.ScreenMode stored under the key "mode". Instances come from fromBundle,
 * fromSavedStateHandle or Builder and are not changed after they are returned. toBundle and
 * toSavedStateHandle write the value back out under the same key. Each entry point rejects a
 * missing or null mode, so any instance holds a non-null mode, and equals, hashCode and toString
 * all read it through getMode.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DriversFobsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value whose only key is "mode"; it is filled before the instance
   * is returned and left alone afterwards.
   */
  private final HashMap arguments = new HashMap();

  private DriversFobsFragmentArgs() {
  }

  private DriversFobsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder changes do not reach an
    // instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DriversFobsFragmentArgs fromBundle(Bundle bundle) {
    DriversFobsFragmentArgs __result = new DriversFobsFragmentArgs();
    // The class loader is set before reading so that a stored value of the app's own ScreenMode
    // type can be rebuilt.
    bundle.setClassLoader(DriversFobsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      // The check is made on the type, not on the value: if ScreenMode is neither Parcelable nor
      // Serializable, this branch throws even when a value is present.
      if (Parcelable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class) || Serializable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class)) {
        // Bundle.get returns whatever form was stored, and the cast throws ClassCastException if
        // the key holds some other type.
        DriversFobsFragment.ScreenMode mode = (DriversFobsFragment.ScreenMode) bundle.get("mode");
        if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
      } else {
        throw new UnsupportedOperationException(DriversFobsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a bundle without the key is an error; an empty bundle
      // fails here.
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DriversFobsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DriversFobsFragmentArgs __result = new DriversFobsFragmentArgs();
    if (savedStateHandle.contains("mode")) {
      DriversFobsFragment.ScreenMode mode = (DriversFobsFragment.ScreenMode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DriversFobsFragment.ScreenMode getMode() {
    // Returns null only if the map lacks the key, and the factory methods and Builder prevent
    // that.
    return (DriversFobsFragment.ScreenMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("mode")) {
      DriversFobsFragment.ScreenMode mode = (DriversFobsFragment.ScreenMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class) || mode == null) {
        __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class)) {
        __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DriversFobsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      DriversFobsFragment.ScreenMode mode = (DriversFobsFragment.ScreenMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class) || mode == null) {
        __outSavedStateHandle.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class)) {
        __outSavedStateHandle.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(DriversFobsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DriversFobsFragmentArgs that = (DriversFobsFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that has it,
    // even when both getMode calls return null.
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
    int result = 1;
    // Starts at 1 and folds in the mode's hash with factor 31: a mode whose hashCode is 5 gives 31
    // * 1 + 5 = 36, and a null mode gives 31.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DriversFobsFragmentArgs{"
        + "mode=" + getMode()
        + "}";
  }

  /**
   * Mutable companion for creating or altering an argument set; it keeps its own map, separate
   * from any built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(DriversFobsFragmentArgs original) {
      // Copies the original's entries, so setMode on this builder leaves the original unchanged,
      // although the mode object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(DriversFobsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    public DriversFobsFragmentArgs build() {
      // Each build copies the current map, so the builder can be reused and instances built
      // earlier stay fixed.
      DriversFobsFragmentArgs result = new DriversFobsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMode(@NonNull DriversFobsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriversFobsFragment.ScreenMode getMode() {
      // Never null here, because both constructors and setMode store either a checked value or a
      // copy of a checked instance.
      return (DriversFobsFragment.ScreenMode) arguments.get("mode");
    }
  }
}
