/*
 * Carries the one required argument of the driver picker, a long driverId, in a raw map keyed by
 * the argument's name. fromBundle and fromSavedStateHandle read it from navigation or saved state
 * and throw IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle write
 * it back under the same key, so a round trip keeps the value. Builder starts from an existing
 * instance or from a driver id, and build() copies the builder's map, so setter calls made later
 * do not change instances already built.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the driver picker: the id of the driver selected so far.
 */
public class SelectOneDriverFragmentArgs implements NavArgs {
  /**
   * Holds the boxed Long under the key "driverId"; every reader turns it back into a primitive
   * with a (long) cast.
   */
  private final HashMap arguments = new HashMap();

  private SelectOneDriverFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectOneDriverFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectOneDriverFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectOneDriverFragmentArgs __result = new SelectOneDriverFragmentArgs();
    // Points the bundle at this class's class loader before any key is read, so values can be
    // unparcelled with the app's classes.
    bundle.setClassLoader(SelectOneDriverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("driverId")) {
      long driverId;
      // The value is read only after containsKey succeeds, so a missing key throws instead of
      // quietly reading as 0.
      driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectOneDriverFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectOneDriverFragmentArgs __result = new SelectOneDriverFragmentArgs();
    if (savedStateHandle.contains("driverId")) {
      long driverId;
      // Unboxes the saved Long into a primitive; it is boxed again when put into the map.
      driverId = savedStateHandle.get("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getDriverId() {
    // fromBundle, fromSavedStateHandle and the Builder constructors all put this key, so instances
    // made through them always hold it.
    return (long) arguments.get("driverId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so the bundle holds exactly what the map holds.
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.putLong("driverId", driverId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.set("driverId", driverId);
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
    SelectOneDriverFragmentArgs that = (SelectOneDriverFragmentArgs) object;
    // Instances are unequal when only one of them holds the key; otherwise the two ids are
    // compared as primitives.
    if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
      return false;
    }
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For driverId 5
    // the high half is 0, so the term is 5 and the result is 31 + 5 = 36. For -1 both halves are
    // all ones, so they cancel to 0 and the result is 31.
    result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectOneDriverFragmentArgs{"
        + "driverId=" + getDriverId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectOneDriverFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long driverId) {
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    public SelectOneDriverFragmentArgs build() {
      SelectOneDriverFragmentArgs result = new SelectOneDriverFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }
  }
}
