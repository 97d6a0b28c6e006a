/*
 * Carries the two navigation arguments of the miles trip report drawer, a long tracker id and a
 * non-null tracker name, in a raw HashMap keyed by "trackerId" and "trackerName". Instances come
 * from fromBundle or fromSavedStateHandle, which throw IllegalArgumentException when a key is
 * absent or the name is null, or from Builder, whose map the private constructor copies in.
 * toBundle and toSavedStateHandle write the same keys back out, so a round trip keeps both values.
 * equals, hashCode and toString read through the getters, so two instances are equal when both
 * their ids and their names match.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MilesTripReportDrawerFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private MilesTripReportDrawerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MilesTripReportDrawerFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries instead of sharing the Builder's map, so later Builder setters leave an
    // already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MilesTripReportDrawerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MilesTripReportDrawerFragmentArgs __result = new MilesTripReportDrawerFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
    bundle.setClassLoader(MilesTripReportDrawerFragmentArgs.class.getClassLoader());
    // Presence is checked first because getLong would return 0 for a missing key instead of
    // failing.
    if (bundle.containsKey("trackerId")) {
      long trackerId;
      trackerId = bundle.getLong("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackerName")) {
      String trackerName;
      trackerName = bundle.getString("trackerName");
      // A key that is present but mapped to null passes containsKey, so it is rejected separately
      // here.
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
  @NonNull
  public static MilesTripReportDrawerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MilesTripReportDrawerFragmentArgs __result = new MilesTripReportDrawerFragmentArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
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
    // Unboxes the stored Long; each creation path puts this key, so the entry is present when this
    // runs.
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
    // Each key is written only if it is in the map, so nothing is written as a default value.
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MilesTripReportDrawerFragmentArgs that = (MilesTripReportDrawerFragmentArgs) object;
    // For each argument, key presence is compared before the value itself.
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
    // Folds the 64-bit id into an int by XORing its high and low halves; for id 0x100000002 that
    // is 1 ^ 2 = 3, so result becomes 31 * 1 + 3 = 34 before the name is mixed in.
    result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MilesTripReportDrawerFragmentArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Mutable counterpart that starts from both values or from an existing instance and hands out a
   * new instance on each build.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      // @NonNull is only an annotation, so null is checked explicitly at runtime; setTrackerName
      // repeats the same check.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MilesTripReportDrawerFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MilesTripReportDrawerFragmentArgs build() {
      // The constructor copies the map again, so this Builder can keep being changed and reused
      // after build.
      MilesTripReportDrawerFragmentArgs result = new MilesTripReportDrawerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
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
