/*
 * Carries the two navigation arguments of the stop-trip report drawer, a long trackerId and a
 * non-null String trackerName, in one untyped map keyed by argument name. Values enter through
 * fromBundle or fromSavedStateHandle, which reject a missing key or a null name, or through the
 * Builder. They leave through the typed getters or through toBundle and toSavedStateHandle, which
 * write the same keys back. Every construction path shown fills both keys, so the getters, equals,
 * hashCode and toString read them without a presence check.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StopTripReportDrawerFragmentArgs implements NavArgs {
  /**
   * Both values are stored boxed under the keys "trackerId" and "trackerName", and the getters
   * cast them back, so a value of the wrong type would fail with ClassCastException on read.
   */
  private final HashMap arguments = new HashMap();

  private StopTripReportDrawerFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that is still changed after build() does not alter instances
   * it already produced.
   */
  private StopTripReportDrawerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StopTripReportDrawerFragmentArgs fromBundle(Bundle bundle) {
    StopTripReportDrawerFragmentArgs __result = new StopTripReportDrawerFragmentArgs();
    // Set before any read so the bundle's values are unparcelled with this class's loader.
    bundle.setClassLoader(StopTripReportDrawerFragmentArgs.class.getClassLoader());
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
      // Bundle.getString returns null both for a stored null and for a value of another type under
      // this key, so either case ends here.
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
  public static StopTripReportDrawerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StopTripReportDrawerFragmentArgs __result = new StopTripReportDrawerFragmentArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // Unboxing into a primitive long means a stored null fails here with NullPointerException,
      // not with the IllegalArgumentException of the missing-key branch.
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
    // The cast unboxes the stored Long; every construction path shown stores it, and an absent key
    // would throw NullPointerException here.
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
    // Writes only the keys that are present, so fromBundle followed by toBundle yields the same
    // two keys and values.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StopTripReportDrawerFragmentArgs that = (StopTripReportDrawerFragmentArgs) object;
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
    // Folds the 64-bit id into 32 bits by XOR of its halves; for trackerId 5 and trackerName "a"
    // the result is 31 * (31 + 5) + 97 = 1213.
    result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints, for example, StopTripReportDrawerFragmentArgs{trackerId=5, trackerName=a}.
    return "StopTripReportDrawerFragmentArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Starts either from both required values or from a copy of an existing instance, so build()
   * never sees a missing key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StopTripReportDrawerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @NonNull
    public StopTripReportDrawerFragmentArgs build() {
      StopTripReportDrawerFragmentArgs result = new StopTripReportDrawerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTrackerId(long trackerId) {
      // Returns this so setters chain, as in new Builder(1, "a").setTrackerId(2).build().
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTrackerName(@NonNull String trackerName) {
      // Rejects null at run time because the @NonNull annotation alone does not stop a null
      // argument.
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
