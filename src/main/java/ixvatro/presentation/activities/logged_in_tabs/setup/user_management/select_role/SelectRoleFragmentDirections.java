/*
 * Builds the navigation action from the role selection screen to the user details screen. The
 * arguments are kept in a map keyed by argument name and are written into a Bundle only when the
 * navigation component asks for them. userRole and mode are rejected when null at every entry
 * point, while userInfo may be null. equals and hashCode compare the arguments together with the
 * action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.setup.SaveUserInfoDomain;
import ixvatro.domain.model.user.UserRoleDomain;
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment;

/**
 * Has only static access; the private constructor stops instances from being made.
 */
public class SelectRoleFragmentDirections {
  private SelectRoleFragmentDirections() {
  }

  /**
   * The entry point used by SelectRoleFragment, which passes the chosen role, CREATE and a null
   * userInfo.
   */
  @NonNull
  public static ToUserManagementDetails toUserManagementDetails(UserRoleDomain userRole,
      UserManagementDetailsFragment.ScreenMode mode, SaveUserInfoDomain userInfo) {
    return new ToUserManagementDetails(userRole, mode, userInfo);
  }

  public static class ToUserManagementDetails implements NavDirections {
    /**
     * Always holds all three keys after construction, because the constructor puts userInfo even
     * when it is null.
     */
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserManagementDetails(UserRoleDomain userRole,
        UserManagementDetailsFragment.ScreenMode mode, SaveUserInfoDomain userInfo) {
      // Throws before anything is stored, so a bad call leaves no partly filled action behind.
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      // The key is written even when the value is null, which the details screen needs because its
      // fromBundle requires the key to be present.
      this.arguments.put("userInfo", userInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagementDetails setUserRole(UserRoleDomain userRole) {
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagementDetails setMode(UserManagementDetailsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagementDetails setUserInfo(SaveUserInfoDomain userInfo) {
      // Has no null check, unlike the other setters, because userInfo is optional.
      this.arguments.put("userInfo", userInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to it do not flow back into the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userRole")) {
        UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
        // The test is on the declared class, not the value. A null value takes the Parcelable
        // branch, so the key is still written with null. A Serializable type, such as an enum,
        // goes through putSerializable.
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
        if (Parcelable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(UserManagementDetailsFragment.ScreenMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(UserManagementDetailsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // userInfo is normally null here, so it reaches the Bundle as a null Parcelable entry under
      // its key.
      if (arguments.containsKey("userInfo")) {
        SaveUserInfoDomain userInfo = (SaveUserInfoDomain) arguments.get("userInfo");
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

    @Override
    public int getActionId() {
      // Identifies the navigation action in the graph; it is part of equality and of the hash.
      return R.id.to_userManagementDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRoleDomain getUserRole() {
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so a subclass instance never equals this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserManagementDetails that = (ToUserManagementDetails) object;
      if (arguments.containsKey("userRole") != that.arguments.containsKey("userRole")) {
        return false;
      }
      // Compares the values by equals, after the previous check has confirmed that both sides hold
      // the key.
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
      // Two actions carrying identical arguments are still unequal if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash. If every argument hash is 0, the steps give 31, 961, 29791
      // and then 923521 plus the action id, and the int wraps silently on overflow.
      int result = 1;
      result = 31 * result + (getUserRole() != null ? getUserRole().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then the three argument values, each through its own toString.
      return "ToUserManagementDetails(actionId=" + getActionId() + "){"
          + "userRole=" + getUserRole()
          + ", mode=" + getMode()
          + ", userInfo=" + getUserInfo()
          + "}";
    }
  }
}
