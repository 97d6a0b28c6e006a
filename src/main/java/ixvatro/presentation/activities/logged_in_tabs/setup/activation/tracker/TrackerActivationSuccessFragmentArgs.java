/*
 * Holds the one required argument of the tracker activation success screen, the boolean
 * popBackToTrackerSetup. fromBundle and fromSavedStateHandle read it into a fresh instance and
 * throw if the key is absent, while toBundle and toSavedStateHandle write it back out. The Builder
 * edits its own map, and build passes that map to a private constructor that copies the entries.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TrackerActivationSuccessFragmentArgs implements NavArgs {
  /**
   * Argument values by name; every way of creating an instance stores popBackToTrackerSetup, so
   * the key is always present.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TrackerActivationSuccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TrackerActivationSuccessFragmentArgs(HashMap argumentsMap) {
    // Copying keeps the built object independent of later Builder setter calls.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationSuccessFragmentArgs fromBundle(Bundle bundle) {
    TrackerActivationSuccessFragmentArgs __result = new TrackerActivationSuccessFragmentArgs();
    // Set before any read so values the Bundle holds in parceled form are restored with this app's
    // classes.
    bundle.setClassLoader(TrackerActivationSuccessFragmentArgs.class.getClassLoader());
    // The key is checked first because getBoolean would return false for a missing key instead of
    // failing.
    if (bundle.containsKey("popBackToTrackerSetup")) {
      boolean popBackToTrackerSetup = bundle.getBoolean("popBackToTrackerSetup");
      __result.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
    } else {
      throw new IllegalArgumentException("Required argument \"popBackToTrackerSetup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TrackerActivationSuccessFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TrackerActivationSuccessFragmentArgs __result = new TrackerActivationSuccessFragmentArgs();
    if (savedStateHandle.contains("popBackToTrackerSetup")) {
      // The value is unboxed into a primitive, so the map receives a Boolean rather than an
      // arbitrary object.
      boolean popBackToTrackerSetup = savedStateHandle.get("popBackToTrackerSetup");
      __result.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
    } else {
      throw new IllegalArgumentException("Required argument \"popBackToTrackerSetup\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getPopBackToTrackerSetup() {
    // The unboxing cast holds because every construction path stores this key.
    return (boolean) arguments.get("popBackToTrackerSetup");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("popBackToTrackerSetup")) {
      boolean popBackToTrackerSetup = (boolean) arguments.get("popBackToTrackerSetup");
      __result.putBoolean("popBackToTrackerSetup", popBackToTrackerSetup);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("popBackToTrackerSetup")) {
      boolean popBackToTrackerSetup = (boolean) arguments.get("popBackToTrackerSetup");
      __result.set("popBackToTrackerSetup", popBackToTrackerSetup);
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
    TrackerActivationSuccessFragmentArgs that = (TrackerActivationSuccessFragmentArgs) object;
    // Presence is compared before value; since the key is always present, only the value decides.
    if (arguments.containsKey("popBackToTrackerSetup") != that.arguments.containsKey("popBackToTrackerSetup")) {
      return false;
    }
    if (getPopBackToTrackerSetup() != that.getPopBackToTrackerSetup()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true (31*1+1) and 31 for false (31*1+0).
    result = 31 * result + (getPopBackToTrackerSetup() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackerActivationSuccessFragmentArgs{"
        + "popBackToTrackerSetup=" + getPopBackToTrackerSetup()
        + "}";
  }

  /**
   * Creates or alters an instance in code, as an alternative to the static readers.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TrackerActivationSuccessFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean popBackToTrackerSetup) {
      this.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
    }

    public TrackerActivationSuccessFragmentArgs build() {
      // Repeated builds from one Builder give separate objects, because the constructor copies the
      // map.
      TrackerActivationSuccessFragmentArgs result = new TrackerActivationSuccessFragmentArgs(arguments);
      return result;
    }

    public Builder setPopBackToTrackerSetup(boolean popBackToTrackerSetup) {
      this.arguments.put("popBackToTrackerSetup", popBackToTrackerSetup);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getPopBackToTrackerSetup() {
      return (boolean) arguments.get("popBackToTrackerSetup");
    }
  }
}
