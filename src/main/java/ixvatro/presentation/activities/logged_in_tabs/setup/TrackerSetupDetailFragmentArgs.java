/*
 * Holds the required long argument "driverId" for the tracker setup detail screen and converts it
 * between a Bundle, a SavedStateHandle and this object. The value is kept in the map as a boxed
 * Long and unboxed by getDriverId. Every construction path stores it or throws, so unboxing never
 * meets a missing entry. A primitive needs no null check, so any long value is accepted, zero and
 * negatives included.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TrackerSetupDetailFragmentArgs implements NavArgs {
  /**
   * Always holds a boxed Long under "driverId" once construction finishes.
   */
  private final HashMap arguments = new HashMap();

  private TrackerSetupDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TrackerSetupDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrackerSetupDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TrackerSetupDetailFragmentArgs __result = new TrackerSetupDetailFragmentArgs();
    bundle.setClassLoader(TrackerSetupDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("driverId")) {
      long driverId;
      // Bundle.getLong returns 0L when the key maps to null or to a value that is not a long, so
      // such a bundle yields driverId 0 rather than an error.
      driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TrackerSetupDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrackerSetupDetailFragmentArgs __result = new TrackerSetupDetailFragmentArgs();
    if (savedStateHandle.contains("driverId")) {
      long driverId;
      // The cast and unboxing throw NullPointerException for a stored null and ClassCastException
      // for a value that is not a Long.
      driverId = (Long) savedStateHandle.get("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getDriverId() {
    // Unboxes the stored Long; the value is present for every instance this class builds.
    return (long) arguments.get("driverId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.putLong("driverId", driverId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.set("driverId", driverId);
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
    TrackerSetupDetailFragmentArgs that = (TrackerSetupDetailFragmentArgs) object;
    if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
      return false;
    }
    // Compares the primitive values; presence was already checked just above.
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int. For driverId 5 the fold is 5 and the result is 31 + 5 = 36.
    // For driverId 4294967296 (2^32) the fold is 2^32 ^ 1, which truncates to 1, giving 32.
    result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TrackerSetupDetailFragmentArgs{"
        + "driverId=" + getDriverId()
        + "}";
  }

  /**
   * Mutable staging area for driverId; build copies the map, so each built object is independent
   * of later setDriverId calls.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TrackerSetupDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long driverId) {
      // Autoboxes the id, so the map holds a Long just as in the fromBundle path.
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    public TrackerSetupDetailFragmentArgs build() {
      // Snapshot of the current map; this Builder can keep being changed and built again.
      TrackerSetupDetailFragmentArgs result = new TrackerSetupDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }
  }
}
