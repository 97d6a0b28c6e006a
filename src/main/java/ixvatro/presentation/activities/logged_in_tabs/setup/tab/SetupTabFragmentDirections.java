/*
 * Builds the NavDirections a NavController needs to leave the setup tab. Each static method
 * returns either a bare action ID or a small builder whose private HashMap collects the arguments.
 * getArguments turns that map into a fresh Bundle for the destination, choosing putParcelable,
 * putSerializable or putBoolean by argument type. equals and hashCode compare map entries and the
 * action ID, so two directions with the same action and arguments are interchangeable. Required
 * arguments are null-checked in constructors and setters; optional ones get defaults only in the
 * Bundle.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.setup.SaveUserInfoDomain;
import ixvatro.domain.model.user.UserRoleDomain;
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.DriversFobsFragment;
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment;

/**
 * Navigation actions out of the setup tab: my account, cameras, driver fobs, tracker setup and
 * user management.
 */
public class SetupTabFragmentDirections {
  /**
   * Private: the class is used only through its static methods.
   */
  private SetupTabFragmentDirections() {
  }

  @NonNull
  public static NavDirections toMyAccountNavigationGraph() {
    // ActionOnlyNavDirections carries just the action ID, so the destination receives an empty
    // argument Bundle.
    return new ActionOnlyNavDirections(R.id.to_my_account_navigation_graph);
  }

  @NonNull
  public static NavDirections toCameraSetupFragment() {
    return new ActionOnlyNavDirections(R.id.to_cameraSetupFragment);
  }

  /**
   * mode is required and checked in the ToDriversFobs constructor, so a null here throws
   * IllegalArgumentException before any navigation happens.
   */
  @NonNull
  public static ToDriversFobs toDriversFobs(@NonNull DriversFobsFragment.ScreenMode mode) {
    return new ToDriversFobs(mode);
  }

  /**
   * Starts with an empty map; isFromMapActivity is optional, and only the Bundle falls back to
   * false when it was never set.
   */
  @NonNull
  public static ToTrackerSetupFragment toTrackerSetupFragment() {
    return new ToTrackerSetupFragment();
  }

  @NonNull
  public static ToUserManagement toUserManagement() {
    return new ToUserManagement();
  }

  /**
   * userRole and mode are required; userInfo may be null and is still stored, so the destination
   * always receives a userInfo key.
   */
  @NonNull
  public static ToUserManagementDetails toUserManagementDetails(@NonNull UserRoleDomain userRole, @NonNull UserManagementDetailsFragment.ScreenMode mode, SaveUserInfoDomain userInfo) {
    return new ToUserManagementDetails(userRole, mode, userInfo);
  }

  public static class ToDriversFobs implements NavDirections {
    /**
     * Raw map from argument name to value; the keys are the exact names the destination reads from
     * its Bundle, so renaming one here breaks the receiving side.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDriversFobs(@NonNull DriversFobsFragment.ScreenMode mode) {
      // Checked explicitly because @NonNull alone does not stop a null at run time.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToDriversFobs setMode(@NonNull DriversFobsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        DriversFobsFragment.ScreenMode mode = (DriversFobsFragment.ScreenMode) arguments.get("mode");
        // The branch is chosen by the declared class, not the value: a Parcelable class goes
        // through putParcelable, an enum or other Serializable class through putSerializable.
        // Anything else throws UnsupportedOperationException when the Bundle is built, not when
        // the direction is made.
        if (Parcelable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(DriversFobsFragment.ScreenMode.class)) {
          __result.putSerializable("mode", Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(DriversFobsFragment.ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action must exist in the navigation graph reachable from the current destination, or
      // NavController.navigate fails.
      return R.id.to_driversFobs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DriversFobsFragment.ScreenMode getMode() {
      // Non-null in practice, since both the constructor and setMode refuse null.
      return (DriversFobsFragment.ScreenMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDriversFobs that = (ToDriversFobs) object;
      // Key presence is compared first, so a map holding a key with a null value differs from a
      // map without that key.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the null-safe mode hash and the action ID with 31, so directions that are equal by
      // equals give the same hash.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDriversFobs(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }

  public static class ToTrackerSetupFragment implements NavDirections {
    /**
     * Empty until setIsFromMapActivity is called; after that it holds only that flag.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTrackerSetupFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTrackerSetupFragment setIsFromMapActivity(boolean isFromMapActivity) {
      // The boolean is autoboxed into the raw map; calling the setter again overwrites the earlier
      // value.
      this.arguments.put("isFromMapActivity", isFromMapActivity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromMapActivity")) {
        boolean isFromMapActivity = (boolean) arguments.get("isFromMapActivity");
        __result.putBoolean("isFromMapActivity", isFromMapActivity);
      } else {
        // A direction built without the setter still gives the destination false, so the receiving
        // side never finds the key missing.
        __result.putBoolean("isFromMapActivity", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_trackerSetupFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMapActivity() {
      // Reads the map without the default that getArguments applies. This getter, and equals,
      // hashCode and toString which call it, expect setIsFromMapActivity to have run first.
      return (boolean) arguments.get("isFromMapActivity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTrackerSetupFragment that = (ToTrackerSetupFragment) object;
      if (arguments.containsKey("isFromMapActivity") != that.arguments.containsKey("isFromMapActivity")) {
        return false;
      }
      if (getIsFromMapActivity() != that.getIsFromMapActivity()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with the flag true, result is 31 * 1 + 1 = 32, then 32 * 31 + the action ID, that
      // is 992 plus the ID; with false it is 961 plus the ID.
      result = 31 * result + (getIsFromMapActivity() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTrackerSetupFragment(actionId=" + getActionId() + "){"
          + "isFromMapActivity=" + getIsFromMapActivity()
          + "}";
    }
  }

  /**
   * Handles its argument exactly as ToTrackerSetupFragment does, but navigates by the user
   * management action.
   */
  public static class ToUserManagement implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserManagement() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagement setIsFromMapActivity(boolean isFromMapActivity) {
      this.arguments.put("isFromMapActivity", isFromMapActivity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromMapActivity")) {
        boolean isFromMapActivity = (boolean) arguments.get("isFromMapActivity");
        __result.putBoolean("isFromMapActivity", isFromMapActivity);
      } else {
        // Defaults to false here too, so both flag-carrying directions give their destinations the
        // key even when it was never set.
        __result.putBoolean("isFromMapActivity", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_userManagement;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMapActivity() {
      // Same precondition as the tracker direction: set the flag before reading it or comparing
      // two instances.
      return (boolean) arguments.get("isFromMapActivity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserManagement that = (ToUserManagement) object;
      if (arguments.containsKey("isFromMapActivity") != that.arguments.containsKey("isFromMapActivity")) {
        return false;
      }
      if (getIsFromMapActivity() != that.getIsFromMapActivity()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromMapActivity() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUserManagement(actionId=" + getActionId() + "){"
          + "isFromMapActivity=" + getIsFromMapActivity()
          + "}";
    }
  }

  /**
   * Carries three arguments to the user details screen: userRole and mode are mandatory, while
   * userInfo is optional and may hold null.
   */
  public static class ToUserManagementDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserManagementDetails(@NonNull UserRoleDomain userRole, @NonNull UserManagementDetailsFragment.ScreenMode mode, SaveUserInfoDomain userInfo) {
      // Each required argument is checked before it is stored, so a null role fails before mode is
      // looked at.
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      // Stored even when null, so containsKey("userInfo") is always true and getArguments always
      // writes that key.
      this.arguments.put("userInfo", userInfo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagementDetails setUserRole(@NonNull UserRoleDomain userRole) {
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagementDetails setMode(@NonNull UserManagementDetailsFragment.ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUserManagementDetails setUserInfo(SaveUserInfoDomain userInfo) {
      // No null check; a null replaces any earlier user info.
      this.arguments.put("userInfo", userInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userRole")) {
        UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
        // For each argument the declared class picks the Bundle call; a null value always goes
        // through putParcelable, which stores null under the key.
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
      if (arguments.containsKey("userInfo")) {
        SaveUserInfoDomain userInfo = (SaveUserInfoDomain) arguments.get("userInfo");
        // The null clause lets a null userInfo reach the Bundle even when SaveUserInfoDomain is
        // only Serializable, because Parcelable.class.cast(null) returns null without a type
        // check.
        if (Parcelable.class.isAssignableFrom(SaveUserInfoDomain.class) || userInfo == null) {
          __result.putParcelable("userInfo", Parcelable.class.cast(userInfo));
        } else if (Serializable.class.isAssignableFrom(SaveUserInfoDomain.class)) {
          __result.putSerializable("userInfo", Serializable.class.cast(userInfo));
        } else {
          throw new UnsupportedOperationException(SaveUserInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A new Bundle is built on every call, so changes made through the setters after one call
      // show up in the next.
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_userManagementDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRoleDomain getUserRole() {
      // Non-null through the same constructor and setter checks that guard mode.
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserManagementDetails that = (ToUserManagementDetails) object;
      // The constructor always puts all three keys, so between two instances these presence checks
      // pass and the value comparisons decide.
      if (arguments.containsKey("userRole") != that.arguments.containsKey("userRole")) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the null-safe hashes with 31 in the order userRole, mode, userInfo, action ID; that
      // order changes the number but not which objects are equal.
      result = 31 * result + (getUserRole() != null ? getUserRole().hashCode() : 0);
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints each argument through its own toString, so a null userInfo appears as "null".
      return "ToUserManagementDetails(actionId=" + getActionId() + "){"
          + "userRole=" + getUserRole()
          + ", mode=" + getMode()
          + ", userInfo=" + getUserInfo()
          + "}";
    }
  }
}
