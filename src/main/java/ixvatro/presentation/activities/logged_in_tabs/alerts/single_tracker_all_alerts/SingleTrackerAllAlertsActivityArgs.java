/*
 * Holds a screen's navigation arguments as a map with one required long entry under "trackerId",
 * and converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read the value in and throw when it is absent, while toBundle and toSavedStateHandle write it
 * back only when the map holds it. The nested Builder creates instances from a raw id or from a
 * copy of an existing instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SingleTrackerAllAlertsActivityArgs implements NavArgs {
  /**
   * Raw map holding the id boxed as a Long; each public way to create an instance either puts this
   * key or throws, so the getters cast without a null check.
   */
  private final HashMap arguments = new HashMap();

  private SingleTrackerAllAlertsActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private SingleTrackerAllAlertsActivityArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SingleTrackerAllAlertsActivityArgs fromBundle(Bundle bundle) {
    SingleTrackerAllAlertsActivityArgs __result = new SingleTrackerAllAlertsActivityArgs();
    // Sets the class loader before any value is read so that the bundle unmarshals with this app's
    // loader.
    bundle.setClassLoader(SingleTrackerAllAlertsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("trackerId")) {
      long trackerId;
      trackerId = bundle.getLong("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SingleTrackerAllAlertsActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SingleTrackerAllAlertsActivityArgs __result = new SingleTrackerAllAlertsActivityArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // The generic get is unboxed to long, so a key that is present but mapped to null throws
      // NullPointerException here rather than the IllegalArgumentException below.
      trackerId = savedStateHandle.get("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTrackerId() {
    return (long) arguments.get("trackerId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("trackerId")) {
      long trackerId = (long) arguments.get("trackerId");
      __result.putLong("trackerId", trackerId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("trackerId")) {
      long trackerId = (long) arguments.get("trackerId");
      __result.set("trackerId", trackerId);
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
    SingleTrackerAllAlertsActivityArgs that = (SingleTrackerAllAlertsActivityArgs) object;
    // Compares presence first and then the value; because both instances always hold the key, the
    // value check decides the result.
    if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
      return false;
    }
    if (getTrackerId() != that.getTrackerId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XOR of its halves: for an id of (1L << 32) | 5 the halves
    // 1 and 5 give 4, and the result is 31 + 4 = 35.
    result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SingleTrackerAllAlertsActivityArgs{"
        + "trackerId=" + getTrackerId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long trackerId) {
      this.arguments.put("trackerId", trackerId);
    }

    @SuppressWarnings("unchecked")
    public Builder(SingleTrackerAllAlertsActivityArgs original) {
      // Copies the original's entries, so setTrackerId on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public SingleTrackerAllAlertsActivityArgs build() {
      SingleTrackerAllAlertsActivityArgs result = new SingleTrackerAllAlertsActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }
  }
}
