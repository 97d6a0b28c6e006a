/*
 * Builds the navigation requests that the user details screen passes to the AndroidX Navigation
 * component. Each static factory returns a NavDirections that pairs one action id from R.id with
 * the arguments that action carries. Classes that carry arguments keep the values in a private map
 * keyed by argument name. The private constructor fills that map, and chained setters can change
 * it. getArguments then copies the map into a Bundle under the same key strings.
 * toUserGroupAssignment has nothing to pass, so it returns ActionOnlyNavDirections, whose Bundle
 * is empty.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import ixvatro.domain.model.user.UserRoleDomain;
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.edit_text_screen.EditUserTextDialogFragment;

public class UserManagementDetailsFragmentDirections {
  /**
   * Private so that the class is reached only through its static factory methods.
   */
  private UserManagementDetailsFragmentDirections() {
  }

  /**
   * Both values go to the constructor, which throws IllegalArgumentException if either is null.
   * The annotations alone would not stop a Java caller from passing null.
   */
  @NonNull
  public static ToEditUserText toEditUserText(@NonNull EditUserTextDialogFragment.EditType editType,
      @NonNull String savedText) {
    return new ToEditUserText(editType, savedText);
  }

  @NonNull
  public static NavDirections toUserGroupAssignment() {
    // The returned directions carry no values, and the caller has no setter to add any.
    return new ActionOnlyNavDirections(R.id.to_userGroupAssignment);
  }

  /**
   * The map keeps this same array object, so getSelectedGroups returns it, and later changes the
   * caller makes to the array show through.
   */
  @NonNull
  public static ToUserVisibleGroups toUserVisibleGroups(@NonNull long[] selectedGroups) {
    return new ToUserVisibleGroups(selectedGroups);
  }

  /**
   * Only userRole is checked for null. assignedVehicleName may be null and is then stored and
   * passed on as a null string.
   */
  @NonNull
  public static ToUserAssignedVehicle toUserAssignedVehicle(@NonNull
      UserRoleDomain userRole, long assignedVehicleId, @Nullable String assignedVehicleName,
      boolean driverIdIsSelected) {
    return new ToUserAssignedVehicle(userRole, assignedVehicleId, assignedVehicleName, driverIdIsSelected);
  }

  @NonNull
  public static ToDiscardUserChanges toDiscardUserChanges(boolean isDriver) {
    return new ToDiscardUserChanges(isDriver);
  }

  /**
   * Only userName is checked for null. userId is a primitive, so any long, including 0 or a
   * negative value, is accepted.
   */
  @NonNull
  public static ToConfirmDeleteUser toConfirmDeleteUser(@NonNull String userName, long userId) {
    return new ToConfirmDeleteUser(userName, userId);
  }

  public static class ToEditUserText implements NavDirections {
    /**
     * A raw map from argument name to boxed value. The only constructor stores both keys, so every
     * containsKey check below is true for directions built through the factory.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEditUserText(@NonNull EditUserTextDialogFragment.EditType editType,
        @NonNull String savedText) {
      // Null is rejected at runtime here, because a Bundle built later from a null value would
      // break the non-null contract that the getters declare.
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editType", editType);
      if (savedText == null) {
        throw new IllegalArgumentException("Argument \"savedText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("savedText", savedText);
    }

    /**
     * Replaces the stored value and returns this so that calls can be chained before navigating,
     * for example toEditUserText(type, text).setSavedText(other).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ToEditUserText setEditType(@NonNull EditUserTextDialogFragment.EditType editType) {
      if (editType == null) {
        throw new IllegalArgumentException("Argument \"editType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("editType", editType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToEditUserText setSavedText(@NonNull String savedText) {
      if (savedText == null) {
        throw new IllegalArgumentException("Argument \"savedText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("savedText", savedText);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The branch depends on the declared class, not on the value, so the same branch is taken on
      // every call. A null value takes the Parcelable branch because casting null always succeeds.
      // A non-null enum is Serializable. A type that is neither Parcelable nor Serializable throws
      // when the Bundle is requested, not when the object is built.
      if (arguments.containsKey("editType")) {
        EditUserTextDialogFragment.EditType editType = (EditUserTextDialogFragment.EditType) arguments.get("editType");
        if (Parcelable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class) || editType == null) {
          __outBundle.putParcelable("editType", Parcelable.class.cast(editType));
        } else if (Serializable.class.isAssignableFrom(EditUserTextDialogFragment.EditType.class)) {
          __outBundle.putSerializable("editType", Serializable.class.cast(editType));
        } else {
          throw new UnsupportedOperationException(EditUserTextDialogFragment.EditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("savedText")) {
        String savedText = (String) arguments.get("savedText");
        // The Bundle key is the same string as the map key, so a receiver must look the value up
        // under exactly "savedText".
        __outBundle.putString("savedText", savedText);
      }
      return __outBundle;
    }

    /**
     * NavController uses this id to find the matching action in the navigation graph. It is also
     * part of equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.to_editUserText;
    }

    /**
     * Reads straight from the map, so it reflects the latest setter call.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public EditUserTextDialogFragment.EditType getEditType() {
      return (EditUserTextDialogFragment.EditType) arguments.get("editType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSavedText() {
      return (String) arguments.get("savedText");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEditUserText that = (ToEditUserText) object;
      if (arguments.containsKey("editType") != that.arguments.containsKey("editType")) {
        return false;
      }
      // The comparison handles null: two null values count as equal.
      if (getEditType() != null ? !getEditType().equals(that.getEditType()) : that.getEditType() != null) {
        return false;
      }
      if (arguments.containsKey("savedText") != that.arguments.containsKey("savedText")) {
        return false;
      }
      if (getSavedText() != null ? !getSavedText().equals(that.getSavedText()) : that.getSavedText() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the values with the usual 31 multiplier, starting at 1 and using 0 for a null
      // value. For example, with both values null the result is 31*(31*(31*1+0)+0)+actionId =
      // 29791 + actionId.
      int result = 1;
      result = 31 * result + (getEditType() != null ? getEditType().hashCode() : 0);
      result = 31 * result + (getSavedText() != null ? getSavedText().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEditUserText(actionId=" + getActionId() + "){"
          + "editType=" + getEditType()
          + ", savedText=" + getSavedText()
          + "}";
    }
  }

  /**
   * Carries the selected group ids as a long array under the key "selectedGroups".
   */
  public static class ToUserVisibleGroups implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserVisibleGroups(@NonNull long[] selectedGroups) {
      if (selectedGroups == null) {
        throw new IllegalArgumentException("Argument \"selectedGroups\" is marked as non-null but was passed a null value.");
      }
      // The constructor is the only place that adds the key, so getSelectedGroups never finds it
      // missing.
      this.arguments.put("selectedGroups", selectedGroups);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUserVisibleGroups setSelectedGroups(@NonNull long[] selectedGroups) {
      if (selectedGroups == null) {
        throw new IllegalArgumentException("Argument \"selectedGroups\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedGroups", selectedGroups);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedGroups")) {
        long[] selectedGroups = (long[]) arguments.get("selectedGroups");
        // Stored with putLongArray, so a receiver reads it back as a long array, not as a list.
        __outBundle.putLongArray("selectedGroups", selectedGroups);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_userVisibleGroups;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public long[] getSelectedGroups() {
      return (long[]) arguments.get("selectedGroups");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserVisibleGroups that = (ToUserVisibleGroups) object;
      if (arguments.containsKey("selectedGroups") != that.arguments.containsKey("selectedGroups")) {
        return false;
      }
      if (getSelectedGroups() != null ? !getSelectedGroups().equals(that.getSelectedGroups()) : that.getSelectedGroups() != null) {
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
      // Arrays.hashCode hashes the array contents element by element. For an empty array it gives
      // 1, so the result is 31*(31*1+1)+actionId = 992 + actionId.
      result = 31 * result + Arrays.hashCode(getSelectedGroups());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUserVisibleGroups(actionId=" + getActionId() + "){"
          + "selectedGroups=" + getSelectedGroups()
          + "}";
    }
  }

  /**
   * Carries the role, the vehicle id and name, and the driver flag for the vehicle assignment
   * action.
   */
  public static class ToUserAssignedVehicle implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUserAssignedVehicle(@NonNull UserRoleDomain userRole, long assignedVehicleId,
        @Nullable String assignedVehicleName, boolean driverIdIsSelected) {
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      // Primitives are autoboxed to Long and Boolean when stored. The getters unbox them again,
      // which works because every constructor call stores all four keys.
      this.arguments.put("assignedVehicleId", assignedVehicleId);
      this.arguments.put("assignedVehicleName", assignedVehicleName);
      this.arguments.put("driverIdIsSelected", driverIdIsSelected);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUserAssignedVehicle setUserRole(@NonNull UserRoleDomain userRole) {
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUserAssignedVehicle setAssignedVehicleId(long assignedVehicleId) {
      this.arguments.put("assignedVehicleId", assignedVehicleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUserAssignedVehicle setAssignedVehicleName(@Nullable String assignedVehicleName) {
      this.arguments.put("assignedVehicleName", assignedVehicleName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToUserAssignedVehicle setDriverIdIsSelected(boolean driverIdIsSelected) {
      this.arguments.put("driverIdIsSelected", driverIdIsSelected);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userRole")) {
        UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
        // Uses the same class-based choice as for editType. A null role cannot reach this point
        // through the constructor or the setter, because both reject it.
        if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || userRole == null) {
          __outBundle.putParcelable("userRole", Parcelable.class.cast(userRole));
        } else if (Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
          __outBundle.putSerializable("userRole", Serializable.class.cast(userRole));
        } else {
          throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("assignedVehicleId")) {
        // The cast unboxes the stored Long. It succeeds because setAssignedVehicleId also stores a
        // boxed long under this key.
        long assignedVehicleId = (long) arguments.get("assignedVehicleId");
        __outBundle.putLong("assignedVehicleId", assignedVehicleId);
      }
      if (arguments.containsKey("assignedVehicleName")) {
        String assignedVehicleName = (String) arguments.get("assignedVehicleName");
        // A null name is still written to the Bundle, so the key is present even when no name was
        // given.
        __outBundle.putString("assignedVehicleName", assignedVehicleName);
      }
      if (arguments.containsKey("driverIdIsSelected")) {
        boolean driverIdIsSelected = (boolean) arguments.get("driverIdIsSelected");
        __outBundle.putBoolean("driverIdIsSelected", driverIdIsSelected);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_userAssignedVehicle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRoleDomain getUserRole() {
      return (UserRoleDomain) arguments.get("userRole");
    }

    @SuppressWarnings("unchecked")
    public long getAssignedVehicleId() {
      return (long) arguments.get("assignedVehicleId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAssignedVehicleName() {
      return (String) arguments.get("assignedVehicleName");
    }

    @SuppressWarnings("unchecked")
    public boolean getDriverIdIsSelected() {
      return (boolean) arguments.get("driverIdIsSelected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUserAssignedVehicle that = (ToUserAssignedVehicle) object;
      if (arguments.containsKey("userRole") != that.arguments.containsKey("userRole")) {
        return false;
      }
      if (getUserRole() != null ? !getUserRole().equals(that.getUserRole()) : that.getUserRole() != null) {
        return false;
      }
      if (arguments.containsKey("assignedVehicleId") != that.arguments.containsKey("assignedVehicleId")) {
        return false;
      }
      // The ids are primitives after unboxing, so == compares their values, not object identity.
      if (getAssignedVehicleId() != that.getAssignedVehicleId()) {
        return false;
      }
      if (arguments.containsKey("assignedVehicleName") != that.arguments.containsKey("assignedVehicleName")) {
        return false;
      }
      if (getAssignedVehicleName() != null ? !getAssignedVehicleName().equals(that.getAssignedVehicleName()) : that.getAssignedVehicleName() != null) {
        return false;
      }
      if (arguments.containsKey("driverIdIsSelected") != that.arguments.containsKey("driverIdIsSelected")) {
        return false;
      }
      if (getDriverIdIsSelected() != that.getDriverIdIsSelected()) {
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
      result = 31 * result + (getUserRole() != null ? getUserRole().hashCode() : 0);
      // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same way
      // Long.hashCode does. An id of 5 gives 5, and an id of 1L<<32 gives 1.
      result = 31 * result + (int) (getAssignedVehicleId() ^ (getAssignedVehicleId() >>> 32));
      result = 31 * result + (getAssignedVehicleName() != null ? getAssignedVehicleName().hashCode() : 0);
      // true counts as 1 and false as 0. So with every other value fixed, the two flag states give
      // hashes that differ by 31 times the multiplier that follows.
      result = 31 * result + (getDriverIdIsSelected() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUserAssignedVehicle(actionId=" + getActionId() + "){"
          + "userRole=" + getUserRole()
          + ", assignedVehicleId=" + getAssignedVehicleId()
          + ", assignedVehicleName=" + getAssignedVehicleName()
          + ", driverIdIsSelected=" + getDriverIdIsSelected()
          + "}";
    }
  }

  /**
   * Carries a single boolean telling the discard action whether the user being edited is a driver.
   */
  public static class ToDiscardUserChanges implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDiscardUserChanges(boolean isDriver) {
      // Stored boxed. The key is present from construction on, so getIsDriver can always unbox it.
      this.arguments.put("isDriver", isDriver);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDiscardUserChanges setIsDriver(boolean isDriver) {
      this.arguments.put("isDriver", isDriver);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isDriver")) {
        boolean isDriver = (boolean) arguments.get("isDriver");
        __outBundle.putBoolean("isDriver", isDriver);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_discardUserChanges;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDriver() {
      return (boolean) arguments.get("isDriver");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDiscardUserChanges that = (ToDiscardUserChanges) object;
      if (arguments.containsKey("isDriver") != that.arguments.containsKey("isDriver")) {
        return false;
      }
      if (getIsDriver() != that.getIsDriver()) {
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
      // For isDriver true: 31*1+1 = 32, and then 31*32 + actionId = 992 + actionId. For false: 31
      // + 31*... gives 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getIsDriver() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDiscardUserChanges(actionId=" + getActionId() + "){"
          + "isDriver=" + getIsDriver()
          + "}";
    }
  }

  /**
   * Carries the user's name and id for the delete confirmation action.
   */
  public static class ToConfirmDeleteUser implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToConfirmDeleteUser(@NonNull String userName, long userId) {
      // The name must not be null. An empty string passes this check and is stored as it is.
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      this.arguments.put("userId", userId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToConfirmDeleteUser setUserName(@NonNull String userName) {
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToConfirmDeleteUser setUserId(long userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        __outBundle.putString("userName", userName);
      }
      if (arguments.containsKey("userId")) {
        long userId = (long) arguments.get("userId");
        // Written with putLong, so a receiver must read it as a long under "userId".
        __outBundle.putLong("userId", userId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_confirmDeleteUser;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserName() {
      return (String) arguments.get("userName");
    }

    @SuppressWarnings("unchecked")
    public long getUserId() {
      // Unboxes the stored Long, which the constructor always puts.
      return (long) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmDeleteUser that = (ToConfirmDeleteUser) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      // Same folding as the vehicle id: for example, userId 42 contributes 42 before the action id
      // is mixed in.
      result = 31 * result + (int) (getUserId() ^ (getUserId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirmDeleteUser(actionId=" + getActionId() + "){"
          + "userName=" + getUserName()
          + ", userId=" + getUserId()
          + "}";
    }
  }
}
