/*
 * Holds the one boolean navigation argument "isFromMapActivity" for the user management screen in
 * a name-to-value map, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle put false when the key is absent, so an instance they return always holds
 * the key. toBundle and toSavedStateHandle write the value back with the same false default. The
 * Builder starts empty or from a copy of an existing instance's map, and build copies its map into
 * a new instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserManagementFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by name; in this class the only key ever put is "isFromMapActivity".
   */
  @SuppressWarnings("CanBeFinal")
  private final HashMap arguments = new HashMap();

  private UserManagementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserManagementFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("CanBeFinal")
  public static UserManagementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserManagementFragmentArgs __result = new UserManagementFragmentArgs();
    // The class loader is set before anything is read, so custom classes stored in the bundle can
    // be unmarshalled.
    bundle.setClassLoader(UserManagementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromMapActivity")) {
      boolean isFromMapActivity;
      isFromMapActivity = bundle.getBoolean("isFromMapActivity");
      __result.arguments.put("isFromMapActivity", isFromMapActivity);
    } else {
      // Defaulting to false keeps the key present, so the unboxing in getIsFromMapActivity has a
      // value to read.
      __result.arguments.put("isFromMapActivity", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("CanBeFinal")
  public static UserManagementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserManagementFragmentArgs __result = new UserManagementFragmentArgs();
    if (savedStateHandle.contains("isFromMapActivity")) {
      boolean isFromMapActivity;
      // The stored Object is unboxed into the primitive here.
      isFromMapActivity = savedStateHandle.get("isFromMapActivity");
      __result.arguments.put("isFromMapActivity", isFromMapActivity);
    } else {
      __result.arguments.put("isFromMapActivity", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromMapActivity() {
    // The stored Boolean is unboxed, so this needs the key to have been put first, as both static
    // factories and setIsFromMapActivity do.
    return (boolean) arguments.get("isFromMapActivity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromMapActivity")) {
      boolean isFromMapActivity = (boolean) arguments.get("isFromMapActivity");
      __result.putBoolean("isFromMapActivity", isFromMapActivity);
    } else {
      __result.putBoolean("isFromMapActivity", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromMapActivity")) {
      boolean isFromMapActivity = (boolean) arguments.get("isFromMapActivity");
      __result.set("isFromMapActivity", isFromMapActivity);
    } else {
      __result.set("isFromMapActivity", false);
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
    UserManagementFragmentArgs that = (UserManagementFragmentArgs) object;
    // Key presence is compared before the values, so an instance holding the key and one without
    // it are never equal.
    if (arguments.containsKey("isFromMapActivity") != that.arguments.containsKey("isFromMapActivity")) {
      return false;
    }
    if (getIsFromMapActivity() != that.getIsFromMapActivity()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsFromMapActivity() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserManagementFragmentArgs{"
        + "isFromMapActivity=" + getIsFromMapActivity()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserManagementFragmentArgs original) {
      // The entries are copied, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UserManagementFragmentArgs build() {
      // The constructor copies the map with putAll, so later setter calls on this builder do not
      // change instances already built.
      UserManagementFragmentArgs result = new UserManagementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromMapActivity(boolean isFromMapActivity) {
      arguments.put("isFromMapActivity", isFromMapActivity);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMapActivity() {
      return (boolean) arguments.get("isFromMapActivity");
    }
  }
}
