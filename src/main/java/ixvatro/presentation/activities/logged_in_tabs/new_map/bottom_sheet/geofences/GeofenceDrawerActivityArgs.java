/*
 * Carries the geofence drawer screen's two navigation arguments, a tracker ID and a non-null
 * tracker name, in a private map keyed by argument name. Instances come from a Bundle or a
 * SavedStateHandle through the static readers, which reject a missing key or a null name, or from
 * the Builder, whose constructor requires both values. Either way, every instance holds both keys.
 * toBundle and toSavedStateHandle write the same keys back, so values written by one read back
 * unchanged through fromBundle or fromSavedStateHandle.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GeofenceDrawerActivityArgs implements NavArgs {
  /**
   * Raw map holding "trackerId" as a boxed Long and "trackerName" as a String. The getters cast
   * and unbox from it, so a missing trackerId would fail with a NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  private GeofenceDrawerActivityArgs() {
  }

  /**
   * Used only by Builder.build. It copies the entries, so later setter calls on the builder do not
   * change an instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private GeofenceDrawerActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GeofenceDrawerActivityArgs fromBundle(@NonNull Bundle bundle) {
    GeofenceDrawerActivityArgs __result = new GeofenceDrawerActivityArgs();
    // Sets the loader used to unmarshal the bundle's contents, before any key is read.
    bundle.setClassLoader(GeofenceDrawerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("trackerId")) {
      long trackerId;
      // containsKey has already confirmed the key, but Bundle.getLong still returns 0 if the value
      // stored there is not a long.
      trackerId = bundle.getLong("trackerId");
      __result.arguments.put("trackerId", trackerId);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackerName")) {
      String trackerName;
      trackerName = bundle.getString("trackerName");
      // getString returns null both for a stored null and for a value of another type, so either
      // case ends here.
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
  public static GeofenceDrawerActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    GeofenceDrawerActivityArgs __result = new GeofenceDrawerActivityArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // The stored value is cast to Long and unboxed here. A null entry or one of another type
      // fails at this line, before the IllegalArgumentException checks can run.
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
    // Unboxes without a null check; every construction path stores trackerId, so the lookup finds
    // a value.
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
    // Keys are written only when present; since both always are, the Bundle carries exactly two
    // entries.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GeofenceDrawerActivityArgs that = (GeofenceDrawerActivityArgs) object;
    // Key presence is compared before values, so instances holding different key sets are never
    // equal.
    if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
      return false;
    }
    if (getTrackerId() != that.getTrackerId()) {
      return false;
    }
    if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
      return false;
    }
    // Compares names in a null-tolerant way, although every construction path rejects a null name.
    if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit ID into 32 bits as Long.hashCode does. For trackerId 4294967298, the high
    // word 1 XOR the low word 2 gives 3, so result becomes 31 + 3 = 34, and the next line yields
    // 34 * 31 + nameHash.
    result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GeofenceDrawerActivityArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires both values up front, so build always yields a complete argument set. trackerId is
     * stored before the null check, but the thrown exception discards the half-filled builder.
     */
    @SuppressWarnings("unchecked")
    public Builder(long trackerId, @NonNull String trackerName) {
      this.arguments.put("trackerId", trackerId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GeofenceDrawerActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public GeofenceDrawerActivityArgs build() {
      GeofenceDrawerActivityArgs result = new GeofenceDrawerActivityArgs(arguments);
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
