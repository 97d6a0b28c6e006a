/*
 * Moves the selected thread screen's one long argument, "threadId", between navigation, a Bundle
 * and a SavedStateHandle through a single untyped map. The two factory methods fill the map and
 * throw when the key is absent. The Builder fills it from a value or from a copy of another
 * instance. toBundle and toSavedStateHandle write back only the keys present, so a round trip
 * yields an equal instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the selected message thread screen: the thread to show.
 */
public class SelectedMessageThreadFragmentArgs implements NavArgs {
  /**
   * Every read and write below uses the same literal key, and nothing validates it.
   */
  private final HashMap arguments = new HashMap();

  private SelectedMessageThreadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectedMessageThreadFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedMessageThreadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectedMessageThreadFragmentArgs __result = new SelectedMessageThreadFragmentArgs();
    bundle.setClassLoader(SelectedMessageThreadFragmentArgs.class.getClassLoader());
    // threadId has no default, so a navigation call without it fails here with
    // IllegalArgumentException rather than opening thread 0.
    if (bundle.containsKey("threadId")) {
      long threadId;
      threadId = bundle.getLong("threadId");
      __result.arguments.put("threadId", threadId);
    } else {
      throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedMessageThreadFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectedMessageThreadFragmentArgs __result = new SelectedMessageThreadFragmentArgs();
    if (savedStateHandle.contains("threadId")) {
      long threadId;
      // The value is unboxed as a Long, so a null, or a different boxed number type stored under
      // the key, throws here instead of converting.
      threadId = savedStateHandle.get("threadId");
      __result.arguments.put("threadId", threadId);
    } else {
      throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getThreadId() {
    // Both factory methods and both Builder constructors put threadId, so the key is always
    // present when this cast runs.
    return (long) arguments.get("threadId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys held in the map are written, so the bundle carries exactly what was set.
    if (arguments.containsKey("threadId")) {
      long threadId = (long) arguments.get("threadId");
      __result.putLong("threadId", threadId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("threadId")) {
      long threadId = (long) arguments.get("threadId");
      __result.set("threadId", threadId);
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
    SelectedMessageThreadFragmentArgs that = (SelectedMessageThreadFragmentArgs) object;
    // Presence is checked before value, so equality needs both instances to agree on each.
    if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
      return false;
    }
    if (getThreadId() != that.getThreadId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its halves; example: 5 gives 31 + 5 = 36, and
    // 4294967296 (high half 1, low half 0) folds to 1, giving 32.
    result = 31 * result + (int)(getThreadId() ^ (getThreadId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectedMessageThreadFragmentArgs{"
        + "threadId=" + getThreadId()
        + "}";
  }

  public static final class Builder {
    /**
     * build() copies this map into the new instance, so later setThreadId calls leave instances
     * that were already built unchanged.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectedMessageThreadFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long threadId) {
      this.arguments.put("threadId", threadId);
    }

    @NonNull
    public SelectedMessageThreadFragmentArgs build() {
      SelectedMessageThreadFragmentArgs result = new SelectedMessageThreadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setThreadId(long threadId) {
      this.arguments.put("threadId", threadId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getThreadId() {
      return (long) arguments.get("threadId");
    }
  }
}
