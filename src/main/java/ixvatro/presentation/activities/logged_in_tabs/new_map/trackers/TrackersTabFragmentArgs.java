/*
 * Carries the required trackers array for TrackersTabFragment in a private map and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is missing or its value is null, and so do the Builder's
 * array constructor and setter. toBundle and toSavedStateHandle write the key back only when it is
 * present.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem;

/**
 * Args for carrying data between screen navigation
 */

public class TrackersTabFragmentArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name. The only key used is "trackers", and its value is a
   * TrackerClusterItem array stored by reference.
   */
  private final HashMap arguments = new HashMap();

  private TrackersTabFragmentArgs() {
  }

  private TrackersTabFragmentArgs(HashMap varargs) {
    this.arguments.putAll(varargs);
  }

  @SuppressWarnings("unchecked")
  public static TrackersTabFragmentArgs fromBundle(Bundle bundle) {
    TrackersTabFragmentArgs __result = new TrackersTabFragmentArgs();
    // The class loader must be set before the parcelables are read, so the Bundle can instantiate
    // TrackerClusterItem while unmarshalling.
    bundle.setClassLoader(TrackersTabFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("trackers")) {
      TrackerClusterItem[] trackers;
      // getParcelableArray returns a Parcelable[], which cannot be cast to TrackerClusterItem[],
      // so the elements are copied into a new typed array. An element of another type makes
      // System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("trackers");
      if (__array != null) {
        trackers = new TrackerClusterItem[__array.length];
        System.arraycopy(__array, 0, trackers, 0, __array.length);
      } else {
        trackers = null;
      }
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trackers", trackers);
    } else {
      throw new IllegalArgumentException("Required argument \"trackers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static TrackersTabFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TrackersTabFragmentArgs __result = new TrackersTabFragmentArgs();
    // Unlike fromBundle, no class loader or copying step is applied here; the stored value is
    // assigned directly to the typed array.
    if (savedStateHandle.contains("trackers")) {
      TrackerClusterItem[] trackers;
      trackers = savedStateHandle.get("trackers");
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trackers", trackers);
    } else {
      throw new IllegalArgumentException("Required argument \"trackers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TrackerClusterItem[] getTrackers() {
    return (TrackerClusterItem[]) arguments.get("trackers");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("trackers")) {
      TrackerClusterItem[] trackers = (TrackerClusterItem[]) arguments.get("trackers");
      __outBundle.putParcelableArray("trackers", trackers);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("trackers")) {
      TrackerClusterItem[] trackers = (TrackerClusterItem[]) arguments.get("trackers");
      __outSavedStateHandle.set("trackers", trackers);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TrackersTabFragmentArgs that = (TrackersTabFragmentArgs) object;
    if (arguments.containsKey("trackers") != that.arguments.containsKey("trackers")) {
      return false;
    }
    // Arrays inherit Object.equals, so this comparison is true only when both objects hold the
    // same array reference, not merely equal contents.
    if (getTrackers() != null ? !getTrackers().equals(that.getTrackers()) : that.getTrackers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the element contents and returns 0 for null, so with no trackers
    // array the result is 31 * 1 + 0 = 31.
    result = 31 * result + Arrays.hashCode(getTrackers());
    return result;
  }

  @Override
  public String toString() {
    // Concatenating the array prints its default type-and-identity text, not the individual
    // tracker items.
    return "TrackersTabFragmentArgs{"
        + "trackers=" + getTrackers()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, so the builder shares the original's array reference rather than a
     * copy of the array.
     */
    public Builder(TrackersTabFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(TrackerClusterItem[] trackers) {
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackers", trackers);
    }

    /**
     * Hands the map to the private constructor, which copies its entries, so later setTrackers
     * calls do not change an args object already built.
     */
    public TrackersTabFragmentArgs build() {
      TrackersTabFragmentArgs result = new TrackersTabFragmentArgs(arguments);
      return result;
    }

    public Builder setTrackers(TrackerClusterItem[] trackers) {
      if (trackers == null) {
        throw new IllegalArgumentException("Argument \"trackers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackers", trackers);
      return this;
    }

    @SuppressWarnings("unchecked")
    public TrackerClusterItem[] getTrackers() {
      return (TrackerClusterItem[]) arguments.get("trackers");
    }
  }
}
