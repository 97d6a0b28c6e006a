/*
 * Holds two required arguments, a long trackerId and a non-null String trackerName, in a private
 * untyped map keyed by the same names used in bundles. Instances come only from fromBundle,
 * fromSavedStateHandle or the nested Builder. Each of these paths either puts both keys or throws
 * IllegalArgumentException, so the getters can always unbox. toBundle and toSavedStateHandle write
 * the map back under the same keys, so passing their output to the matching from method gives an
 * equal object.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShareLocationActivityArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value: trackerId is stored as a Long and trackerName as a
   * String, and the getters cast them back on read.
   */
  private final HashMap arguments = new HashMap();

  private ShareLocationActivityArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later Builder setter calls do not
   * change an object that was already built.
   */
  private ShareLocationActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareLocationActivityArgs fromBundle(@NonNull Bundle bundle) {
    ShareLocationActivityArgs __result = new ShareLocationActivityArgs();
    // Set before any value is read, so that anything unparcelled from the bundle resolves against
    // the class loader of this class.
    bundle.setClassLoader(ShareLocationActivityArgs.class.getClassLoader());
    // A missing key throws rather than falling back to getLong's default of 0, because the
    // argument declares no default value.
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
      // The key can be present with a null value, so checking presence alone is not enough for
      // this non-null argument.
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
  public static ShareLocationActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShareLocationActivityArgs __result = new ShareLocationActivityArgs();
    if (savedStateHandle.contains("trackerId")) {
      long trackerId;
      // The stored value is unboxed straight into a long, so it must be a non-null Long.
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
    // Unboxes the stored Long, relying on every construction path having put this key.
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
    // Writes only the keys that are present, under the names fromBundle reads, so
    // fromBundle(toBundle()) gives an equal object.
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
    // Builds a new handle with the same two entries, under the names fromSavedStateHandle expects.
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
    ShareLocationActivityArgs that = (ShareLocationActivityArgs) object;
    // Key presence is compared before the values, so two objects differ if only one holds a key;
    // trackerName is then compared with equals, not by reference.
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
    // Folds the long into an int by xoring its high and low halves. For trackerId 5 and
    // trackerName "a", this line gives 31*1+5 = 36, and the next gives 31*36+97 = 1213.
    result = 31 * result + (int)(getTrackerId() ^ (getTrackerId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShareLocationActivityArgs{"
        + "trackerId=" + getTrackerId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Collects arguments in its own map and produces a separate ShareLocationActivityArgs on each
   * build call.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShareLocationActivityArgs original) {
      // Starts from the original's entries; later setters change only this builder's map, not the
      // original's.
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
    public ShareLocationActivityArgs build() {
      ShareLocationActivityArgs result = new ShareLocationActivityArgs(arguments);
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
      // The @NonNull annotation is not checked at run time, so null is rejected here explicitly.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      // Either constructor leaves both keys set, so the cast always finds a value.
      return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }
  }
}
