/*
 * Carries the two navigation arguments for the delete-user confirmation dialog in one untyped map.
 * It fills that map from a Bundle, a SavedStateHandle or the Builder, and writes it back out to
 * either form. The readers throw IllegalArgumentException when either key is absent or the name is
 * null, and the Builder needs both values up front, so every instance built through these paths
 * holds both keys. The getters cast map values back to their types, and equals and hashCode work
 * from those getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.confirm_delete_user_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the delete-user confirmation: the name shown and the id of the user to delete.
 */
public class ConfirmDeleteUserDialogFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "userName" and "userId"; values are a String and a boxed Long.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmDeleteUserDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmDeleteUserDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so a Builder edited after build() does not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmDeleteUserDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmDeleteUserDialogFragmentArgs __result = new ConfirmDeleteUserDialogFragmentArgs();
    bundle.setClassLoader(ConfirmDeleteUserDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userName")) {
      String userName;
      userName = bundle.getString("userName");
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userName", userName);
    } else {
      throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userId")) {
      long userId;
      // Only the key's presence is checked, so any long is accepted, including 0 or a negative id.
      userId = bundle.getLong("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmDeleteUserDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ConfirmDeleteUserDialogFragmentArgs __result = new ConfirmDeleteUserDialogFragmentArgs();
    if (savedStateHandle.contains("userName")) {
      String userName;
      // Follows the same rules as fromBundle, but reads values straight from the handle with no
      // class loader step.
      userName = savedStateHandle.get("userName");
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userName", userName);
    } else {
      throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userId")) {
      long userId;
      // The stored value is unboxed into a long, so it must be a non-null Long here.
      userId = savedStateHandle.get("userId");
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserName() {
    return (String) arguments.get("userName");
  }

  @SuppressWarnings("unchecked")
  public long getUserId() {
    // The cast unboxes the stored Long and relies on the key being present, which every
    // construction path here ensures.
    return (long) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made by the readers or the Builder always pass these presence checks, so both keys
    // are always written.
    if (arguments.containsKey("userName")) {
      String userName = (String) arguments.get("userName");
      __result.putString("userName", userName);
    }
    if (arguments.containsKey("userId")) {
      long userId = (long) arguments.get("userId");
      __result.putLong("userId", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    if (arguments.containsKey("userName")) {
      String userName = (String) arguments.get("userName");
      __result.set("userName", userName);
    }
    if (arguments.containsKey("userId")) {
      long userId = (long) arguments.get("userId");
      __result.set("userId", userId);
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
    ConfirmDeleteUserDialogFragmentArgs that = (ConfirmDeleteUserDialogFragmentArgs) object;
    // Compares key presence first, then compares names with equals and ids by value.
    if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != that.getUserId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XOR of its two halves. An id of 4294967297 (2^32 + 1)
    // gives 1 ^ 1 = 0, the same as an id of 0.
    result = 31 * result + (int)(getUserId() ^ (getUserId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmDeleteUserDialogFragmentArgs{"
        + "userName=" + getUserName()
        + ", userId=" + getUserId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmDeleteUserDialogFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so edits here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both arguments are required here, so every instance built from this constructor holds both
     * keys.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userName, long userId) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      this.arguments.put("userId", userId);
    }

    @NonNull
    public ConfirmDeleteUserDialogFragmentArgs build() {
      // The new instance copies the map, so the Builder can keep being edited and reused.
      ConfirmDeleteUserDialogFragmentArgs result = new ConfirmDeleteUserDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserName(@NonNull String userName) {
      // This null check mirrors the one in the readers and keeps userName non-null in every
      // instance.
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserId(long userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getUserId() {
      return (long) arguments.get("userId");
    }
  }
}
