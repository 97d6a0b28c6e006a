/*
 * Holds a single required long argument, customTime, in a private map keyed by its bundle name.
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent, and
 * both Builder constructors put it, so every instance holds a value the getter can unbox. toBundle
 * and toSavedStateHandle write the value back under the same key, so passing their output to the
 * matching from method yields an equal object.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShareLocationCustomTimeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShareLocationCustomTimeFragmentArgs() {
  }

  private ShareLocationCustomTimeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareLocationCustomTimeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShareLocationCustomTimeFragmentArgs __result = new ShareLocationCustomTimeFragmentArgs();
    // Set before reading, so that unparcelled values resolve against the class loader of this
    // class.
    bundle.setClassLoader(ShareLocationCustomTimeFragmentArgs.class.getClassLoader());
    // Requiring the key matters because getLong would quietly return 0 for a missing entry, which
    // could not be told apart from a real customTime of 0.
    if (bundle.containsKey("customTime")) {
      long customTime;
      customTime = bundle.getLong("customTime");
      __result.arguments.put("customTime", customTime);
    } else {
      throw new IllegalArgumentException("Required argument \"customTime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShareLocationCustomTimeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShareLocationCustomTimeFragmentArgs __result = new ShareLocationCustomTimeFragmentArgs();
    if (savedStateHandle.contains("customTime")) {
      long customTime;
      // Unboxed directly into a long, so the stored value must be a non-null Long.
      customTime = savedStateHandle.get("customTime");
      __result.arguments.put("customTime", customTime);
    } else {
      throw new IllegalArgumentException("Required argument \"customTime\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCustomTime() {
    return (long) arguments.get("customTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the key fromBundle reads, so a round trip keeps the value.
    if (arguments.containsKey("customTime")) {
      long customTime = (long) arguments.get("customTime");
      __result.putLong("customTime", customTime);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("customTime")) {
      long customTime = (long) arguments.get("customTime");
      __result.set("customTime", customTime);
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
    ShareLocationCustomTimeFragmentArgs that = (ShareLocationCustomTimeFragmentArgs) object;
    // Presence is checked first; since customTime is always set, equality comes down to comparing
    // the two long values.
    if (arguments.containsKey("customTime") != that.arguments.containsKey("customTime")) {
      return false;
    }
    if (getCustomTime() != that.getCustomTime()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the long into an int by xoring its upper and lower 32 bits; customTime 5 gives 31*1+5
    // = 36.
    result = 31 * result + (int)(getCustomTime() ^ (getCustomTime() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ShareLocationCustomTimeFragmentArgs{"
        + "customTime=" + getCustomTime()
        + "}";
  }

  /**
   * Mutable counterpart, used to build fresh arguments from a value or a modified copy of existing
   * ones.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShareLocationCustomTimeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long customTime) {
      this.arguments.put("customTime", customTime);
    }

    @NonNull
    public ShareLocationCustomTimeFragmentArgs build() {
      // The private constructor copies the builder's map, so later setCustomTime calls do not
      // reach the built object.
      ShareLocationCustomTimeFragmentArgs result = new ShareLocationCustomTimeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCustomTime(long customTime) {
      this.arguments.put("customTime", customTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCustomTime() {
      return (long) arguments.get("customTime");
    }
  }
}
