/*
 * Holds the single navigation argument isFromMapActivity and moves it between a Bundle, a
 * SavedStateHandle and a private HashMap. fromBundle and fromSavedStateHandle put false when the
 * key is absent, and toBundle and toSavedStateHandle write false in the same case. Builder copies
 * an existing map, lets the flag be set, and build copies the map again into a new args object.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TrackerSetupFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TrackerSetupFragmentArgs() {
  }

  private TrackerSetupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TrackerSetupFragmentArgs fromBundle(Bundle bundle) {
    TrackerSetupFragmentArgs __result = new TrackerSetupFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(TrackerSetupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromMapActivity")) {
      boolean isFromMapActivity;
      isFromMapActivity = bundle.getBoolean("isFromMapActivity");
      __result.arguments.put("isFromMapActivity", isFromMapActivity);
    } else {
      // Default when the key is missing: the flag reads as false.
      __result.arguments.put("isFromMapActivity", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TrackerSetupFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TrackerSetupFragmentArgs __result = new TrackerSetupFragmentArgs();
    if (savedStateHandle.contains("isFromMapActivity")) {
      boolean isFromMapActivity;
      // SavedStateHandle.get returns an untyped value, so it is cast to Boolean and unboxed into
      // the primitive.
      isFromMapActivity = (Boolean) savedStateHandle.get("isFromMapActivity");
      __result.arguments.put("isFromMapActivity", isFromMapActivity);
    } else {
      __result.arguments.put("isFromMapActivity", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromMapActivity() {
    return (Boolean) arguments.get("isFromMapActivity");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromMapActivity")) {
      boolean isFromMapActivity = (Boolean) arguments.get("isFromMapActivity");
      __result.putBoolean("isFromMapActivity", isFromMapActivity);
    } else {
      // Writes false explicitly so the receiver always finds the key, matching the fromBundle
      // default.
      __result.putBoolean("isFromMapActivity", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromMapActivity")) {
      boolean isFromMapActivity = (Boolean) arguments.get("isFromMapActivity");
      __result.set("isFromMapActivity",isFromMapActivity);
    } else {
      __result.set("isFromMapActivity", false);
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
    TrackerSetupFragmentArgs that = (TrackerSetupFragmentArgs) object;
    if (arguments.containsKey("isFromMapActivity") != that.arguments.containsKey("isFromMapActivity")) {
      return false;
    }
    // Compares unboxed primitives, so equal flags match by value.
    if (getIsFromMapActivity() != that.getIsFromMapActivity()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 31 * 1 + 1 = 32 and false to 31.
    result = 31 * result + (getIsFromMapActivity() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackerSetupFragmentArgs{"
        + "isFromMapActivity=" + getIsFromMapActivity()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(TrackerSetupFragmentArgs original) {
      // Copies the entries, so later setter calls on the Builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public TrackerSetupFragmentArgs build() {
      // The private constructor copies the map again, so Builder changes after build do not reach
      // the returned args.
      TrackerSetupFragmentArgs result = new TrackerSetupFragmentArgs(arguments);
      return result;
    }

    public Builder setIsFromMapActivity(boolean isFromMapActivity) {
      this.arguments.put("isFromMapActivity", isFromMapActivity);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMapActivity() {
      return (Boolean) arguments.get("isFromMapActivity");
    }
  }
}
