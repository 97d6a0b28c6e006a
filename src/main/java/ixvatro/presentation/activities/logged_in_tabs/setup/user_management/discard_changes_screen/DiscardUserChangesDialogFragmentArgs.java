/*
 * Carries the single required boolean navigation argument isDriver for the discard-changes dialog,
 * held in a string-keyed map. Incoming arguments are read with fromBundle or fromSavedStateHandle,
 * outgoing ones are assembled with the Builder, and toBundle or toSavedStateHandle write the map
 * back out under the same key. Every construction path either stores isDriver or throws, so the
 * getters, equals, hashCode and toString can assume it is present.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.discard_changes_screen;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscardUserChangesDialogFragmentArgs implements NavArgs {
  /**
   * Keys are argument names, and every construction path stores "isDriver" before the instance is
   * returned.
   */
  private final HashMap arguments = new HashMap();

  private DiscardUserChangesDialogFragmentArgs() {
  }

  private DiscardUserChangesDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DiscardUserChangesDialogFragmentArgs fromBundle(Bundle bundle) {
    DiscardUserChangesDialogFragmentArgs __result = new DiscardUserChangesDialogFragmentArgs();
    // Sets the app's class loader before any read so that values of app classes can be
    // unmarshalled.
    bundle.setClassLoader(DiscardUserChangesDialogFragmentArgs.class.getClassLoader());
    // A missing key fails fast with IllegalArgumentException, because the argument has no default
    // value to fall back on.
    if (bundle.containsKey("isDriver")) {
      boolean isDriver;
      isDriver = bundle.getBoolean("isDriver");
      __result.arguments.put("isDriver", isDriver);
    } else {
      throw new IllegalArgumentException("Required argument \"isDriver\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DiscardUserChangesDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DiscardUserChangesDialogFragmentArgs __result = new DiscardUserChangesDialogFragmentArgs();
    if (savedStateHandle.contains("isDriver")) {
      boolean isDriver;
      isDriver = savedStateHandle.get("isDriver");
      __result.arguments.put("isDriver", isDriver);
    } else {
      throw new IllegalArgumentException("Required argument \"isDriver\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDriver() {
    // Unboxes the stored Boolean, which relies on the key always being present.
    return (boolean) arguments.get("isDriver");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the same key as fromBundle, so a round trip through toBundle and then fromBundle yields
    // an equal instance.
    if (arguments.containsKey("isDriver")) {
      boolean isDriver = (boolean) arguments.get("isDriver");
      __result.putBoolean("isDriver", isDriver);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isDriver")) {
      boolean isDriver = (boolean) arguments.get("isDriver");
      __result.set("isDriver", isDriver);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DiscardUserChangesDialogFragmentArgs that = (DiscardUserChangesDialogFragmentArgs) object;
    // Key presence is compared first, and values are compared only when both sides hold the key.
    if (arguments.containsKey("isDriver") != that.arguments.containsKey("isDriver")) {
      return false;
    }
    if (getIsDriver() != that.getIsDriver()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32 and false gives 31, so equal instances always hash equally.
    result = 31 * result + (getIsDriver() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DiscardUserChangesDialogFragmentArgs{"
        + "isDriver=" + getIsDriver()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so one value can be changed without
     * touching the original.
     */
    public Builder(DiscardUserChangesDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isDriver) {
      this.arguments.put("isDriver", isDriver);
    }

    public DiscardUserChangesDialogFragmentArgs build() {
      // The private constructor copies this map with putAll, so later setIsDriver calls on the
      // builder do not change an instance that was already built.
      DiscardUserChangesDialogFragmentArgs result = new DiscardUserChangesDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setIsDriver(boolean isDriver) {
      this.arguments.put("isDriver", isDriver);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDriver() {
      return (boolean) arguments.get("isDriver");
    }
  }
}
