/*
 * Carries the two navigation arguments a tracker safety-trip drawer needs, a long tracker id and a
 * non-null tracker name, in one string-keyed map. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of these paths stores both keys or throws
 * IllegalArgumentException, so every instance holds both. toBundle and toSavedStateHandle write
 * the same keys back, so a value can round-trip through either container.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SafetyTripReportDrawerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it holds a boxed Long under "trackerId" and a String under
   * "trackerName", and the getters cast back to those types.
   */
  private final HashMap arguments = new HashMap();

  private SafetyTripReportDrawerFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder setters do not change an instance that was already
   * built.
   */
  @SuppressWarnings("unchecked")
  private SafetyTripReportDrawerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both required keys from a navigation Bundle. Presence is checked before reading because
   * getLong would otherwise return 0 for a missing key. A missing key or a null name throws
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SafetyTripReportDrawerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SafetyTripReportDrawerFragmentArgs __result = new SafetyTripReportDrawerFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so unparcelling resolves
    // classes with it.
    bundle.setClassLoader(SafetyTripReportDrawerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("trackerId")) {
      long trackerId;
      // If the value stored under this key is not a long, Bundle.getLong returns the default 0
      // instead of failing.
      trackerId = bundle.getLong("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackerName")) {
      String trackerName;
      trackerName = bundle.getString("trackerName");
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trackerName", trackerName);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and null checks as fromBundle, but reads from a SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SafetyTripReportDrawerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SafetyTripReportDrawerFragmentArgs __result = new SafetyTripReportDrawerFragmentArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // The stored object is unboxed to long, so it has to be a non-null Long.
      trackerId = savedStateHandle.get("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("trackerName")) {
      String trackerName;
      trackerName = savedStateHandle.get("trackerName");
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trackerName", trackerName);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored Long; this works on any instance because every construction path stores
   * this key.
   */
  @SuppressWarnings("unchecked")
  public long getTrackerId() {
    return (long) arguments.get("trackerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTrackerName() {
    return (String) arguments.get("trackerName");
  }

  /**
   * Writes each argument under the key fromBundle reads, so fromBundle(toBundle()) gives an equal
   * instance; the containsKey guards always pass because every instance holds both keys.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("trackerId")) {
      long trackerId = (long) arguments.get("trackerId");
      __result.putLong("trackerId", trackerId);
    }
    if (arguments.containsKey("trackerName")) {
      String trackerName = (String) arguments.get("trackerName");
      __result.putString("trackerName", trackerName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("trackerId")) {
      long trackerId = (long) arguments.get("trackerId");
      __result.set("trackerId", trackerId);
    }
    if (arguments.containsKey("trackerName")) {
      String trackerName = (String) arguments.get("trackerName");
      __result.set("trackerName", trackerName);
    }
    return __result;
  }

  /**
   * Two instances are equal when they hold the same keys, the same tracker id and tracker names
   * equal by String.equals; the exact class check means a subclass instance never equals this one.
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
    SafetyTripReportDrawerFragmentArgs that = (SafetyTripReportDrawerFragmentArgs) object;
    if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
      return false;
    }
    if (getTrackerId() != that.getTrackerId()) {
      return false;
    }
    if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
      return false;
    }
    if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the id's high 32 bits into its low 32 bits with XOR, then mixes in the name hash with
   * multiplier 31. For trackerId 5 the first step gives 31*1+5 = 36, so the result is 31*36, which
   * is 1116, plus the name's hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int) (getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SafetyTripReportDrawerFragmentArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Mutable, chainable builder: both arguments are required up front, and each setter replaces a
   * single value before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    /**
     * Copies the original's entries, so editing this builder leaves the original instance
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SafetyTripReportDrawerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SafetyTripReportDrawerFragmentArgs build() {
      SafetyTripReportDrawerFragmentArgs result = new SafetyTripReportDrawerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTrackerName(@NonNull String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }
  }
}
