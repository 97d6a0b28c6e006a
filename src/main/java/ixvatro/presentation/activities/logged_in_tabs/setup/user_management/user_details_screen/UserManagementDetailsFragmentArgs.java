/*
 * Holds the typed arguments of the user details screen and converts them to and from a Bundle or a
 * SavedStateHandle. Every instance is made through fromBundle, fromSavedStateHandle or the
 * Builder, and each of these rejects a null userRole or mode. All three keys are required on the
 * way in, although the userInfo value may be null. The data flows from the action built on the
 * role screen into a Bundle, then back here through fromBundle. The Builder keeps its own map,
 * which build copies into a new instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.setup.SaveUserInfoDomain;
import ixvatro.domain.model.user.UserRoleDomain;

/**
 * Arguments of the user details screen: the role, create or edit mode, and the user being edited
 * (null when creating).
 */
public class UserManagementDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast on read, so a value of the wrong type
   * shows up as a ClassCastException there.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that outside code must use fromBundle, fromSavedStateHandle or the Builder, the
   * paths that check the arguments.
   */
  private UserManagementDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserManagementDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setters do not change an
    // instance that was already built; the values themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserManagementDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserManagementDetailsFragmentArgs __result = new UserManagementDetailsFragmentArgs();
    // Sets the loader that can see this app's classes before any read, so that Parcelable or
    // Serializable values of app types can be unmarshalled.
    bundle.setClassLoader(UserManagementDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userRole")) {
      UserRoleDomain userRole;
      // The test is on the declared class; the cast itself throws ClassCastException if the stored
      // value has another type.
      if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
        userRole = (UserRoleDomain) bundle.get("userRole");
      } else {
        throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is refused just like a missing key, because userRole is
      // non-null.
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userRole", userRole);
    } else {
      // Bundles made by the role screen's action always carry this key, so this branch is reached
      // only by other callers.
      throw new IllegalArgumentException("Required argument \"userRole\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mode")) {
      UserManagementDetailsFragment.ScreenMode mode;
      if (Parcelable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class) || Serializable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class)) {
        mode = (UserManagementDetailsFragment.ScreenMode) bundle.get("mode");
      } else {
        throw new UnsupportedOperationException(UserManagementDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    // userInfo must be present as a key but may hold null; for example, the CREATE path from the
    // role screen writes the key with a null value and passes here.
    if (bundle.containsKey("userInfo")) {
      SaveUserInfoDomain userInfo;
      if (Parcelable.class.isAssignableFrom(SaveUserInfoDomain.class) || Serializable.class.isAssignableFrom(SaveUserInfoDomain.class)) {
        userInfo = (SaveUserInfoDomain) bundle.get("userInfo");
      } else {
        throw new UnsupportedOperationException(SaveUserInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Stored without a null check, so getUserInfo returns null when creating a user.
      __result.arguments.put("userInfo", userInfo);
    } else {
      // Even an optional value fails here if its key is absent altogether, because no default
      // exists for it.
      throw new IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserManagementDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UserManagementDetailsFragmentArgs __result = new UserManagementDetailsFragmentArgs();
    if (savedStateHandle.contains("userRole")) {
      UserRoleDomain userRole;
      // There is no Parcelable or Serializable check on this path; the generic get is cast when
      // assigned, so a value of the wrong type throws ClassCastException here.
      userRole = savedStateHandle.get("userRole");
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userRole", userRole);
    } else {
      throw new IllegalArgumentException("Required argument \"userRole\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mode")) {
      UserManagementDetailsFragment.ScreenMode mode;
      mode = savedStateHandle.get("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("userInfo")) {
      SaveUserInfoDomain userInfo;
      userInfo = savedStateHandle.get("userInfo");
      // Null is stored as it is, the same way fromBundle treats this key.
      __result.arguments.put("userInfo", userInfo);
    } else {
      // The same rule as fromBundle: the handle must contain the key even when its value is null.
      throw new IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserRoleDomain getUserRole() {
    // The non-null promise holds because every way of filling the map rejects a null userRole.
    return (UserRoleDomain) arguments.get("userRole");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserManagementDetailsFragment.ScreenMode getMode() {
    return (UserManagementDetailsFragment.ScreenMode) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  public SaveUserInfoDomain getUserInfo() {
    return (SaveUserInfoDomain) arguments.get("userInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle on each call, written in the same way as the role screen's action, so
    // fromBundle on the result gives back equal arguments.
    Bundle __result = new Bundle();
    if (arguments.containsKey("userRole")) {
      UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
      // Chosen by the declared type: a null value is still written, as a null Parcelable, so the
      // key survives the round trip.
      if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || userRole == null) {
        __result.putParcelable("userRole", Parcelable.class.cast(userRole));
      } else if (Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
        __result.putSerializable("userRole", Serializable.class.cast(userRole));
      } else {
        throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mode")) {
      UserManagementDetailsFragment.ScreenMode mode = (UserManagementDetailsFragment.ScreenMode) arguments.get("mode");
      // A Serializable type such as an enum takes the second branch and is written through
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class) || mode == null) {
        __result.putParcelable("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class)) {
        __result.putSerializable("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(UserManagementDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userInfo")) {
      SaveUserInfoDomain userInfo = (SaveUserInfoDomain) arguments.get("userInfo");
      // userInfo is usually null here, which means the first branch writes the key with a null
      // value.
      if (Parcelable.class.isAssignableFrom(SaveUserInfoDomain.class) || userInfo == null) {
        __result.putParcelable("userInfo", Parcelable.class.cast(userInfo));
      } else if (Serializable.class.isAssignableFrom(SaveUserInfoDomain.class)) {
        __result.putSerializable("userInfo", Serializable.class.cast(userInfo));
      } else {
        throw new UnsupportedOperationException(SaveUserInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle. The cast only checks the type, because set accepts either kind of value
    // under the same key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("userRole")) {
      UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
      if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || userRole == null) {
        // The Parcelable cast of a null value passes, so a null entry is written under the key.
        __result.set("userRole", Parcelable.class.cast(userRole));
      } else if (Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
        __result.set("userRole", Serializable.class.cast(userRole));
      } else {
        throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("mode")) {
      UserManagementDetailsFragment.ScreenMode mode = (UserManagementDetailsFragment.ScreenMode) arguments.get("mode");
      if (Parcelable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class) || mode == null) {
        __result.set("mode", Parcelable.class.cast(mode));
      } else if (Serializable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class)) {
        __result.set("mode", Serializable.class.cast(mode));
      } else {
        throw new UnsupportedOperationException(UserManagementDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userInfo")) {
      SaveUserInfoDomain userInfo = (SaveUserInfoDomain) arguments.get("userInfo");
      if (Parcelable.class.isAssignableFrom(SaveUserInfoDomain.class) || userInfo == null) {
        __result.set("userInfo", Parcelable.class.cast(userInfo));
      } else if (Serializable.class.isAssignableFrom(SaveUserInfoDomain.class)) {
        __result.set("userInfo", Serializable.class.cast(userInfo));
      } else {
        throw new UnsupportedOperationException(SaveUserInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass is used rather than instanceof, so a subclass instance is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserManagementDetailsFragmentArgs that = (UserManagementDetailsFragmentArgs) object;
    // Every instance made through the public paths holds all three keys, so in practice this check
    // passes and the value comparison decides.
    if (arguments.containsKey("userRole") != that.arguments.containsKey("userRole")) {
      return false;
    }
    // A null-safe comparison; the same pattern is repeated for userInfo, which can be null on both
    // sides.
    if (getUserRole() != null ? !getUserRole().equals(that.getUserRole()) : that.getUserRole() != null) {
      return false;
    }
    if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
      return false;
    }
    if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
      return false;
    }
    if (arguments.containsKey("userInfo") != that.arguments.containsKey("userInfo")) {
      return false;
    }
    if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
      return false;
    }
    // Unlike the navigation action, there is no action id to compare, so only the three arguments
    // decide equality.
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With role hash r, mode hash m and a null userInfo, the result is 29791 + 961r + 31m,
    // wrapping on int overflow.
    result = 31 * result + (getUserRole() != null ? getUserRole().hashCode() : 0);
    result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
    result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the values only; userInfo prints as null when creating a user.
    return "UserManagementDetailsFragmentArgs{"
        + "userRole=" + getUserRole()
        + ", mode=" + getMode()
        + ", userInfo=" + getUserInfo()
        + "}";
  }

  /**
   * A mutable builder with its own map; setters change only the builder until build copies the map
   * into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserManagementDetailsFragmentArgs original) {
      // Starts from a copy of another instance's arguments, so changing the builder leaves the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserRoleDomain userRole, @NonNull UserManagementDetailsFragment.ScreenMode mode, SaveUserInfoDomain userInfo) {
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      this.arguments.put("userInfo", userInfo);
    }

    @NonNull
    public UserManagementDetailsFragmentArgs build() {
      // The private constructor copies this map, so setters called after build do not reach the
      // result.
      UserManagementDetailsFragmentArgs result = new UserManagementDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserRole(@NonNull UserRoleDomain userRole) {
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMode(@NonNull UserManagementDetailsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserInfo(SaveUserInfoDomain userInfo) {
      // No null check, because userInfo is optional; null clears it while keeping the key present.
      this.arguments.put("userInfo", userInfo);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UserRoleDomain getUserRole() {
      // Reads the builder's current value, which reflects the last setter call rather than the
      // state at any earlier build.
      return (UserRoleDomain) arguments.get("userRole");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UserManagementDetailsFragment.ScreenMode getMode() {
      return (UserManagementDetailsFragment.ScreenMode) arguments.get("mode");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public SaveUserInfoDomain getUserInfo() {
      return (SaveUserInfoDomain) arguments.get("userInfo");
    }
  }
}
