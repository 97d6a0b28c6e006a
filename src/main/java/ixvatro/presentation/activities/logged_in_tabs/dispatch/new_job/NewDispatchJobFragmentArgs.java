/*
 * Carries the one navigation argument, workOrderIdForReassign, between a Bundle or
 * SavedStateHandle and typed getters. The value sits boxed in a raw HashMap under that key name.
 * fromBundle and fromSavedStateHandle fill it or throw, and the Builder constructors always fill
 * it, so every instance built through them holds the key. toBundle and toSavedStateHandle write it
 * back under the same name.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the new dispatch job screen. workOrderIdForReassign is -1 for a new job, or the id
 * of the work order being reassigned.
 */
public class NewDispatchJobFragmentArgs implements NavArgs {
  /**
   * Raw map holding Long values. The getters unbox them with a (long) cast.
   */
  private final HashMap arguments = new HashMap();

  private NewDispatchJobFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewDispatchJobFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewDispatchJobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewDispatchJobFragmentArgs __result = new NewDispatchJobFragmentArgs();
    // Gives the bundle this class's loader before any read, in case unparcelling needs it.
    bundle.setClassLoader(NewDispatchJobFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workOrderIdForReassign")) {
      long workOrderIdForReassign;
      workOrderIdForReassign = bundle.getLong("workOrderIdForReassign");
      __result.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    } else {
      // No default exists, so a bundle without the key is rejected with IllegalArgumentException
      // rather than read as 0.
      throw new IllegalArgumentException("Required argument \"workOrderIdForReassign\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewDispatchJobFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    NewDispatchJobFragmentArgs __result = new NewDispatchJobFragmentArgs();
    // The same rule holds for a SavedStateHandle: the key must be present, or
    // IllegalArgumentException is thrown.
    if (savedStateHandle.contains("workOrderIdForReassign")) {
      long workOrderIdForReassign;
      workOrderIdForReassign = savedStateHandle.get("workOrderIdForReassign");
      __result.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    } else {
      throw new IllegalArgumentException("Required argument \"workOrderIdForReassign\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getWorkOrderIdForReassign() {
    return (long) arguments.get("workOrderIdForReassign");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances from fromBundle, fromSavedStateHandle or Builder, so the long is
    // always written.
    if (arguments.containsKey("workOrderIdForReassign")) {
      long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
      __result.putLong("workOrderIdForReassign", workOrderIdForReassign);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workOrderIdForReassign")) {
      long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
      __result.set("workOrderIdForReassign", workOrderIdForReassign);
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
    NewDispatchJobFragmentArgs that = (NewDispatchJobFragmentArgs) object;
    // Presence is compared first. With both present, the unboxed longs are compared.
    if (arguments.containsKey("workOrderIdForReassign") != that.arguments.containsKey("workOrderIdForReassign")) {
      return false;
    }
    if (getWorkOrderIdForReassign() != that.getWorkOrderIdForReassign()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the way Long.hashCode does. For -1, -1 ^ (-1 >>> 32) keeps
    // only the high bits, its low 32 bits are 0, and the result is 31 * 1 + 0 = 31.
    result = 31 * result + (int)(getWorkOrderIdForReassign() ^ (getWorkOrderIdForReassign() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Example: an id of 42 gives NewDispatchJobFragmentArgs{workOrderIdForReassign=42}.
    return "NewDispatchJobFragmentArgs{"
        + "workOrderIdForReassign=" + getWorkOrderIdForReassign()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NewDispatchJobFragmentArgs original) {
      // Copies the entries into this builder's own map, so setters here leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    }

    @NonNull
    public NewDispatchJobFragmentArgs build() {
      // The constructor copies the map again, so setting values on the builder afterwards does not
      // alter args already built.
      NewDispatchJobFragmentArgs result = new NewDispatchJobFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWorkOrderIdForReassign(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getWorkOrderIdForReassign() {
      return (long) arguments.get("workOrderIdForReassign");
    }
  }
}
