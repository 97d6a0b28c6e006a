/*
 * Holds two navigation arguments, a long trackerId and a non-null String trackerName, in one map
 * keyed by those names. Instances come from fromBundle or fromSavedStateHandle, both of which
 * reject a missing key or a null name with IllegalArgumentException, or from Builder, whose
 * constructor takes both values. toBundle and toSavedStateHandle write the same keys back, so
 * reading the result back yields an equal object. equals, hashCode and toString all read through
 * the two getters.
 */
package ixvatro.presentation.activities.migration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MaintenanceDrawerNavigationActivityArgs implements NavArgs {
  /**
   * Raw map whose values are a boxed Long under "trackerId" and a String under "trackerName".
   * Every construction path here stores both keys.
   */
  private final HashMap arguments = new HashMap();

  private MaintenanceDrawerNavigationActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MaintenanceDrawerNavigationActivityArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so builder changes made after
    // build() do not reach the built arguments.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MaintenanceDrawerNavigationActivityArgs fromBundle(@NonNull Bundle bundle) {
    MaintenanceDrawerNavigationActivityArgs __result = new MaintenanceDrawerNavigationActivityArgs();
    // The class loader is set before any read, so the bundle unparcels with this class's loader.
    bundle.setClassLoader(MaintenanceDrawerNavigationActivityArgs.class.getClassLoader());
    // trackerId has no default, so a missing key throws. If the key holds a value of another type,
    // Bundle.getLong returns 0 instead of throwing.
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
      // The key can be present yet mapped to null; that case is rejected just like a missing key.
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
  public static MaintenanceDrawerNavigationActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MaintenanceDrawerNavigationActivityArgs __result = new MaintenanceDrawerNavigationActivityArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // Unboxing into a primitive long throws NullPointerException if the handle contains the key
      // mapped to null, before any IllegalArgumentException check.
      trackerId = savedStateHandle.<Long>get("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("trackerName")) {
      String trackerName;
      trackerName = savedStateHandle.<String>get("trackerName");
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
    // The cast unboxes the stored Long. It would throw NullPointerException only if the key were
    // absent, which no construction path allows.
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
    // Both keys are always present here, so both branches run. The containsKey guards keep each
    // write tied to what the map actually holds.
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
  @SuppressWarnings({
      "unchecked",
      "RedundantIfStatement"
  })
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MaintenanceDrawerNavigationActivityArgs that = (MaintenanceDrawerNavigationActivityArgs) object;
    // Presence is compared before value, so two objects agree only if each key is either absent
    // from both or present in both with equal values.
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
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, id
    // (1L<<32)|5 gives 1 XOR 5 = 4, so result becomes 31 + 4 = 35, and the next line yields 1085
    // plus the name's hash.
    result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MaintenanceDrawerNavigationActivityArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Requires both values up front, so any built instance always carries both keys.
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

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MaintenanceDrawerNavigationActivityArgs original) {
      // Copying lets a caller change one field and build new arguments without altering the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MaintenanceDrawerNavigationActivityArgs build() {
      MaintenanceDrawerNavigationActivityArgs result = new MaintenanceDrawerNavigationActivityArgs(arguments);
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
      // Applies the same null rejection as the constructor, so a builder never holds a null name.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @SuppressWarnings({
        "unchecked",
        "GetterOnBuilder"
    })
    public long getTrackerId() {
      // Reads the value currently set, which is either the constructor argument or the latest
      // setter call.
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings({
        "unchecked",
        "GetterOnBuilder"
    })
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }
  }
}
