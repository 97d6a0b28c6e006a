/*
 * Carries one required navigation argument, a long array under the key "selectedGroups", into the
 * fragment. An instance can be read from a Bundle or a SavedStateHandle, or put together with the
 * nested Builder. Each of these paths either stores a non-null array under that key or throws
 * IllegalArgumentException. The array sits in a raw HashMap and is written back out by toBundle or
 * toSavedStateHandle under the same key string, so every reader and writer must use that exact
 * string.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class UserVisibleGroupsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The shown code only ever puts "selectedGroups" into it,
   * and the getters cast that value back to long[].
   */
  private final HashMap arguments = new HashMap();

  private UserVisibleGroupsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserVisibleGroupsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder calls do not touch this instance's map. The
    // long[] itself is still shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserVisibleGroupsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserVisibleGroupsFragmentArgs __result = new UserVisibleGroupsFragmentArgs();
    // Sets the class loader before any read, so that unparcelling the Bundle uses this class's
    // loader.
    bundle.setClassLoader(UserVisibleGroupsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedGroups")) {
      long[] selectedGroups;
      selectedGroups = bundle.getLongArray("selectedGroups");
      // A key that is present but maps to null is rejected just like a missing key, so an instance
      // built here always holds a non-null array. An empty array is accepted.
      if (selectedGroups == null) {
        throw new IllegalArgumentException("Argument \"selectedGroups\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedGroups", selectedGroups);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedGroups\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserVisibleGroupsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserVisibleGroupsFragmentArgs __result = new UserVisibleGroupsFragmentArgs();
    // Applies the same two checks as fromBundle: a missing key and a null value both throw.
    if (savedStateHandle.contains("selectedGroups")) {
      long[] selectedGroups;
      selectedGroups = savedStateHandle.get("selectedGroups");
      if (selectedGroups == null) {
        throw new IllegalArgumentException("Argument \"selectedGroups\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedGroups", selectedGroups);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedGroups\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public long[] getSelectedGroups() {
    return (long[]) arguments.get("selectedGroups");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard would leave the key out of the Bundle if it were absent, but every construction
    // path shown sets it. An empty array is written as is and passes fromBundle when it is read
    // back.
    if (arguments.containsKey("selectedGroups")) {
      long[] selectedGroups = (long[]) arguments.get("selectedGroups");
      __result.putLongArray("selectedGroups", selectedGroups);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedGroups")) {
      long[] selectedGroups = (long[]) arguments.get("selectedGroups");
      __result.set("selectedGroups", selectedGroups);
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
    UserVisibleGroupsFragmentArgs that = (UserVisibleGroupsFragmentArgs)object;
    if (arguments.containsKey("selectedGroups") != that.arguments.containsKey("selectedGroups")) {
      return false;
    }
    if (getSelectedGroups() != null ? !getSelectedGroups().equals(that.getSelectedGroups()) : that.getSelectedGroups() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the array's contents with Arrays.hashCode, starting from 1 and multiplying by 31. An
    // empty array hashes to 1, which gives 31 * 1 + 1 = 32.
    result = 31 * result + Arrays.hashCode(getSelectedGroups());
    return result;
  }

  @Override
  public String toString() {
    return "UserVisibleGroupsFragmentArgs{"
        + "selectedGroups=" + getSelectedGroups()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(UserVisibleGroupsFragmentArgs original) {
      // Copies the original's map so that setters on this builder leave the original unchanged.
      // The long[] inside is not copied.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull long[] selectedGroups) {
      // @NonNull is not enforced at runtime for Java callers, so the explicit null check is what
      // actually rejects null.
      if (selectedGroups == null) {
        throw new IllegalArgumentException("Argument \"selectedGroups\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedGroups", selectedGroups);
    }

    @NonNull
    public UserVisibleGroupsFragmentArgs build() {
      UserVisibleGroupsFragmentArgs result = new UserVisibleGroupsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedGroups(@NonNull long[] selectedGroups) {
      if (selectedGroups == null) {
        throw new IllegalArgumentException("Argument \"selectedGroups\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier array and returns this builder, so calls can be chained before
      // build().
      this.arguments.put("selectedGroups", selectedGroups);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public long[] getSelectedGroups() {
      return (long[]) arguments.get("selectedGroups");
    }
  }
}
