/*
 * Carries the one required argument of the selected job screen, a long workOrderId, in a raw map
 * keyed by the argument's name. fromBundle and fromSavedStateHandle read it from navigation or
 * saved state and throw IllegalArgumentException when the key is absent. toBundle and
 * toSavedStateHandle write it back under the same key. Builder starts from an existing instance or
 * from an id, and build() copies the builder's map, so setter calls made later leave instances
 * already built unchanged.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the selected dispatch job screen: the work order to show.
 */
public class SelectedDispatchJobFragmentArgs implements NavArgs {
  /**
   * Holds the boxed Long under "workOrderId"; each getter unboxes it with a (long) cast.
   */
  private final HashMap arguments = new HashMap();

  private SelectedDispatchJobFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectedDispatchJobFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedDispatchJobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectedDispatchJobFragmentArgs __result = new SelectedDispatchJobFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any key is read, so values can
    // be unparcelled with the app's classes.
    bundle.setClassLoader(SelectedDispatchJobFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workOrderId")) {
      long workOrderId;
      // The value is read only after containsKey succeeds, so a missing id throws instead of
      // reading as 0.
      workOrderId = bundle.getLong("workOrderId");
      __result.arguments.put("workOrderId", workOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"workOrderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedDispatchJobFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectedDispatchJobFragmentArgs __result = new SelectedDispatchJobFragmentArgs();
    if (savedStateHandle.contains("workOrderId")) {
      long workOrderId;
      // Unboxes the saved Long into a primitive; the map stores it boxed again.
      workOrderId = savedStateHandle.get("workOrderId");
      __result.arguments.put("workOrderId", workOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"workOrderId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getWorkOrderId() {
    // fromBundle, fromSavedStateHandle and both Builder constructors always put this key, so
    // instances made through them hold it.
    return (long) arguments.get("workOrderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the bundle holds exactly the map's entries.
    if (arguments.containsKey("workOrderId")) {
      long workOrderId = (long) arguments.get("workOrderId");
      __result.putLong("workOrderId", workOrderId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workOrderId")) {
      long workOrderId = (long) arguments.get("workOrderId");
      __result.set("workOrderId", workOrderId);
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
    SelectedDispatchJobFragmentArgs that = (SelectedDispatchJobFragmentArgs) object;
    // Instances are unequal when only one holds the key; otherwise the ids are compared as
    // primitives.
    if (arguments.containsKey("workOrderId") != that.arguments.containsKey("workOrderId")) {
      return false;
    }
    if (getWorkOrderId() != that.getWorkOrderId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XORs the high 32 bits of the id into the low 32 bits. For workOrderId 4294967296 (2^32) the
    // high half is 1 and the low half is 0, so the term is 1 and the result is 31 + 1 = 32. For 7
    // the term is 7, giving 38.
    result = 31 * result + (int)(getWorkOrderId() ^ (getWorkOrderId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectedDispatchJobFragmentArgs{"
        + "workOrderId=" + getWorkOrderId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectedDispatchJobFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long workOrderId) {
      this.arguments.put("workOrderId", workOrderId);
    }

    @NonNull
    public SelectedDispatchJobFragmentArgs build() {
      SelectedDispatchJobFragmentArgs result = new SelectedDispatchJobFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWorkOrderId(long workOrderId) {
      this.arguments.put("workOrderId", workOrderId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getWorkOrderId() {
      return (long) arguments.get("workOrderId");
    }
  }
}
