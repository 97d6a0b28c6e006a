/*
 * Carries two navigation arguments for the idle trip report drawer, a tracker id and a tracker
 * name, in one untyped map keyed by the argument names. Instances come from a Bundle or a
 * SavedStateHandle through the static readers, which reject a missing key or a null name, or from
 * the Builder. toBundle and toSavedStateHandle write the same keys back out. The getters, equals,
 * hashCode and toString all read that map, so they expect both keys to be present before use.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IdleTripReportDrawerFragmentArgs implements NavArgs {
  /**
   * Holds a Long under "trackerId" and a String under "trackerName"; the key strings must match
   * across every reader and writer in this class.
   */
  private final HashMap arguments = new HashMap();

  private IdleTripReportDrawerFragmentArgs() {
  }

  /**
   * Copies the given entries, so a Builder that keeps changing its own map after build() does not
   * alter this instance.
   */
  private IdleTripReportDrawerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IdleTripReportDrawerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IdleTripReportDrawerFragmentArgs __result = new IdleTripReportDrawerFragmentArgs();
    // Sets the class loader before any value is read, so the bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(IdleTripReportDrawerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("trackerId")) {
      long trackerId;
      // The containsKey check above makes a missing id throw, so getLong's default of 0 for an
      // absent key is never stored.
      trackerId = bundle.getLong("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackerName")) {
      String trackerName;
      trackerName = bundle.getString("trackerName");
      // A key that holds null, or a value getString cannot return as a String, still ends here as
      // an error.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trackerName", trackerName);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IdleTripReportDrawerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IdleTripReportDrawerFragmentArgs __result = new IdleTripReportDrawerFragmentArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // The stored Object is cast and unboxed into a long, so a null value throws
      // NullPointerException and a value of another type throws ClassCastException, before the
      // messages below.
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

  @SuppressWarnings("unchecked")
  public long getTrackerId() {
    // Unboxes the stored Long; every public way of creating this class sets both keys, so the
    // entry is expected to exist.
    return (long) arguments.get("trackerId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTrackerName() {
    return (String) arguments.get("trackerName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present, so a missing entry leaves the bundle without it
    // instead of writing a default.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IdleTripReportDrawerFragmentArgs that = (IdleTripReportDrawerFragmentArgs) object;
    // Checks that each key is present on both sides before comparing its value, so two instances
    // differ when only one holds the key.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves, as Long.hashCode does.
    // Example: id 5 and name "A" give 31*1+5 = 36, then 31*36+65 = 1181.
    result = 31 * result + (int) (getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IdleTripReportDrawerFragmentArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Mutable copy of the argument map, used to create or change an args instance before build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries in a separate map, so later setters leave the
     * original untouched.
     */
    public Builder(@NonNull IdleTripReportDrawerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Puts the id, then rejects a null name by throwing, so no builder is ever created without
     * both keys.
     */
    public Builder(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public IdleTripReportDrawerFragmentArgs build() {
      IdleTripReportDrawerFragmentArgs result = new IdleTripReportDrawerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    public Builder setTrackerName(@NonNull String trackerName) {
      // Same null check as the readers, so build() never yields an instance with a null name.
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
