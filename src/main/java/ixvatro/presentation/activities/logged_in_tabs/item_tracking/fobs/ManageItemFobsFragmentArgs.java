/*
 * Holds the navigation arguments for ManageItemFobsFragment: one required, non-null ItemScreenMode
 * stored in a map under the key "mode". Instances come from fromBundle, fromSavedStateHandle or
 * the Builder. toBundle and toSavedStateHandle write the value back under the same key, so that
 * string must match in every method. Every entry point throws IllegalArgumentException when mode
 * is missing or null, so each built instance carries a mode.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ManageItemFobsFragmentArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name; only "mode" is ever stored, and the value is cast back on
   * each read.
   */
  private final HashMap arguments = new HashMap();

  private ManageItemFobsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ManageItemFobsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter a built instance.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ManageItemFobsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ManageItemFobsFragmentArgs __result = new ManageItemFobsFragmentArgs();
    // Sets the class loader so the bundle can rebuild the app's ItemScreenMode value when it is
    // unparceled.
    bundle.setClassLoader(ManageItemFobsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mode")) {
      // ItemScreenMode must be Parcelable or Serializable (enums are Serializable); otherwise the
      // else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ManageItemFobsFragment.ItemScreenMode.class) || Serializable.class.isAssignableFrom(ManageItemFobsFragment.ItemScreenMode.class)) {
        ManageItemFobsFragment.ItemScreenMode mode = (ManageItemFobsFragment.ItemScreenMode) bundle.get("mode");
        if (mode == null) {
          throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("mode", mode);
      } else {
        throw new UnsupportedOperationException(ManageItemFobsFragment.ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ManageItemFobsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ManageItemFobsFragmentArgs __result = new ManageItemFobsFragmentArgs();
    // Reads and casts the value without the Parcelable/Serializable check used in fromBundle; a
    // missing or null value still throws.
    if (savedStateHandle.contains("mode")) {
      ManageItemFobsFragment.ItemScreenMode mode = (ManageItemFobsFragment.ItemScreenMode) savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ManageItemFobsFragment.ItemScreenMode getMode() {
    return (ManageItemFobsFragment.ItemScreenMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mode")) {
      ManageItemFobsFragment.ItemScreenMode mode = (ManageItemFobsFragment.ItemScreenMode) arguments.get("mode");
      // Parcelable takes precedence over Serializable. A null mode would also go to putParcelable,
      // because Parcelable.class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(ManageItemFobsFragment.ItemScreenMode.class) || mode == null) {
        __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ManageItemFobsFragment.ItemScreenMode.class)) {
        // An ItemScreenMode enum that is not Parcelable is written here, since enums are
        // Serializable.
        __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ManageItemFobsFragment.ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mode")) {
      ManageItemFobsFragment.ItemScreenMode mode = (ManageItemFobsFragment.ItemScreenMode) arguments.get("mode");
      // Uses the same type order as toBundle, so fromSavedStateHandle reads back what this writes.
      if (Parcelable.class.isAssignableFrom(ManageItemFobsFragment.ItemScreenMode.class) || mode == null) {
        __result.set("mode", (Parcelable) Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(ManageItemFobsFragment.ItemScreenMode.class)) {
        __result.set("mode", (Serializable) Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(ManageItemFobsFragment.ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ManageItemFobsFragmentArgs that = (ManageItemFobsFragmentArgs) object;
    // Key presence is compared first, so an absent mode and a mode stored as null count as
    // different.
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    // Null-safe comparison: the values match when both modes are null or when mode.equals reports
    // a match.
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A 31-based hash over the single field. An absent mode and a null mode both hash as 0, which
    // still agrees with equals. Example: a mode whose hash is h gives 31 * 1 + h = 31 + h.
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ManageItemFobsFragmentArgs{"
        + "mode=" + getMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ManageItemFobsFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so changing mode here leaves the
      // original intact.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@SuppressLint("UnknownNullness") ManageItemFobsFragment.ItemScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ManageItemFobsFragmentArgs build() {
      // Each build() copies the map, so the builder can be changed and reused to make further
      // instances.
      ManageItemFobsFragmentArgs result = new ManageItemFobsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public Builder setMode(@NonNull ManageItemFobsFragment.ItemScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier mode and returns this builder for chaining.
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public ManageItemFobsFragment.ItemScreenMode getMode() {
      return (ManageItemFobsFragment.ItemScreenMode) arguments.get("mode");
    }
  }
}
