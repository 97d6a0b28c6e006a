/*
 * Holds the four navigation arguments for the assigned-vehicle screen (a user role, a vehicle id,
 * a vehicle name and a driver-id-selected flag) in one untyped map, and converts them to and from
 * a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle fill a new instance and
 * throw IllegalArgumentException when a key is absent or the role is null. toBundle and
 * toSavedStateHandle write back only the keys the map holds. The typed getters cast map entries
 * back, so each key must hold a value of the matching boxed type. The Builder starts from an
 * existing instance or from all four values, lets any value be replaced, and build copies its map
 * into a new instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.user.UserRoleDomain;

public class UserAssignedVehicleFragmentArgs implements NavArgs {
  /**
   * Key-to-value store read by every getter, converter, equals and hashCode. It is a raw HashMap,
   * so key spellings and value types are kept consistent only by the put calls. Every shown way of
   * making an instance puts all four keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which put all four keys or throw before returning.
   */
  private UserAssignedVehicleFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder setters do not change an instance that has already
   * been built.
   */
  private UserAssignedVehicleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserAssignedVehicleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserAssignedVehicleFragmentArgs __result = new UserAssignedVehicleFragmentArgs();
    // Without this class loader, bundle.get may be unable to rebuild a UserRoleDomain stored as a
    // Parcelable.
    bundle.setClassLoader(UserAssignedVehicleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userRole")) {
      // This tests the class, not the value: if UserRoleDomain were neither Parcelable nor
      // Serializable, every call would fail here even though the key is present.
      if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
        // A key that is present but mapped to null reaches the null check below and is rejected.
        UserRoleDomain userRole = (UserRoleDomain) bundle.get("userRole");
        if (userRole == null) {
          throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("userRole", userRole);
      } else {
        throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"userRole\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assignedVehicleId")) {
      // Bundle.getLong returns 0 rather than failing when the key holds a value of another type.
      long assignedVehicleId = bundle.getLong("assignedVehicleId");
      __result.arguments.put("assignedVehicleId", assignedVehicleId);
    } else {
      throw new IllegalArgumentException("Required argument \"assignedVehicleId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assignedVehicleName")) {
      String assignedVehicleName;
      // Unlike the role, a null name is accepted and stored as is.
      assignedVehicleName = bundle.getString("assignedVehicleName");
      __result.arguments.put("assignedVehicleName", assignedVehicleName);
    } else {
      throw new IllegalArgumentException("Required argument \"assignedVehicleName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("driverIdIsSelected")) {
      boolean driverIdIsSelected;
      // getBoolean returns false rather than failing when the key holds a value of another type.
      driverIdIsSelected = bundle.getBoolean("driverIdIsSelected");
      __result.arguments.put("driverIdIsSelected", driverIdIsSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"driverIdIsSelected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserAssignedVehicleFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserAssignedVehicleFragmentArgs __result = new UserAssignedVehicleFragmentArgs();
    if (savedStateHandle.contains("userRole")) {
      UserRoleDomain userRole;
      // The generic get is cast to UserRoleDomain on assignment, so a stored value of another type
      // raises ClassCastException here.
      userRole = savedStateHandle.get("userRole");
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userRole", userRole);
    } else {
      throw new IllegalArgumentException("Required argument \"userRole\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("assignedVehicleId")) {
      long assignedVehicleId;
      // The value is unboxed from Long. A key present with a null value therefore throws
      // NullPointerException, not the missing-argument message.
      assignedVehicleId = savedStateHandle.get("assignedVehicleId");
      __result.arguments.put("assignedVehicleId", assignedVehicleId);
    } else {
      throw new IllegalArgumentException("Required argument \"assignedVehicleId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("assignedVehicleName")) {
      String assignedVehicleName;
      assignedVehicleName = savedStateHandle.get("assignedVehicleName");
      __result.arguments.put("assignedVehicleName", assignedVehicleName);
    } else {
      throw new IllegalArgumentException("Required argument \"assignedVehicleName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("driverIdIsSelected")) {
      boolean driverIdIsSelected;
      // Unboxed from Boolean, so a null stored value throws NullPointerException.
      driverIdIsSelected = savedStateHandle.get("driverIdIsSelected");
      __result.arguments.put("driverIdIsSelected", driverIdIsSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"driverIdIsSelected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserRoleDomain getUserRole() {
    return (UserRoleDomain) arguments.get("userRole");
  }

  @SuppressWarnings("unchecked")
  public long getAssignedVehicleId() {
    // Unboxing cast: it needs the key mapped to a non-null Long. The shown builders and from
    // methods guarantee this.
    return (long) arguments.get("assignedVehicleId");
  }

  @SuppressWarnings("unchecked")
  public String getAssignedVehicleName() {
    return (String) arguments.get("assignedVehicleName");
  }

  @SuppressWarnings("unchecked")
  public boolean getDriverIdIsSelected() {
    return (boolean) arguments.get("driverIdIsSelected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so a missing key leaves the Bundle without it instead
    // of writing a default.
    if (arguments.containsKey("userRole")) {
      UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
      // The path is chosen by class. For a type that is only Serializable, such as an enum, a
      // non-null role fails this test and goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || userRole == null) {
        __result.putParcelable("userRole", Parcelable.class.cast(userRole));
      } else if (Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
        __result.putSerializable("userRole", Serializable.class.cast(userRole));
      } else {
        throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("assignedVehicleId")) {
      long assignedVehicleId = (long) arguments.get("assignedVehicleId");
      __result.putLong("assignedVehicleId", assignedVehicleId);
    }
    if (arguments.containsKey("assignedVehicleName")) {
      String assignedVehicleName = (String) arguments.get("assignedVehicleName");
      __result.putString("assignedVehicleName", assignedVehicleName);
    }
    if (arguments.containsKey("driverIdIsSelected")) {
      boolean driverIdIsSelected = (boolean) arguments.get("driverIdIsSelected");
      __result.putBoolean("driverIdIsSelected", driverIdIsSelected);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, writing the same keys with the same Parcelable/Serializable choice into a
    // new SavedStateHandle.
    if (arguments.containsKey("userRole")) {
      UserRoleDomain userRole = (UserRoleDomain) arguments.get("userRole");
      if (Parcelable.class.isAssignableFrom(UserRoleDomain.class) || userRole == null) {
        __result.set("userRole", Parcelable.class.cast(userRole));
      } else if (Serializable.class.isAssignableFrom(UserRoleDomain.class)) {
        __result.set("userRole", Serializable.class.cast(userRole));
      } else {
        throw new UnsupportedOperationException(UserRoleDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("assignedVehicleId")) {
      long assignedVehicleId = (long) arguments.get("assignedVehicleId");
      __result.set("assignedVehicleId", assignedVehicleId);
    }
    if (arguments.containsKey("assignedVehicleName")) {
      String assignedVehicleName = (String) arguments.get("assignedVehicleName");
      __result.set("assignedVehicleName", assignedVehicleName);
    }
    if (arguments.containsKey("driverIdIsSelected")) {
      boolean driverIdIsSelected = (boolean) arguments.get("driverIdIsSelected");
      __result.set("driverIdIsSelected", driverIdIsSelected);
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
    UserAssignedVehicleFragmentArgs that = (UserAssignedVehicleFragmentArgs) object;
    // Key presence is compared before each value, so an instance lacking a key never equals one
    // that holds it.
    if (arguments.containsKey("userRole") != that.arguments.containsKey("userRole")) {
      return false;
    }
    // Role and name are compared with equals, and two nulls count as equal. Id and flag are
    // compared as primitives.
    if (getUserRole() != null ? !getUserRole().equals(that.getUserRole()) : that.getUserRole() != null) {
      return false;
    }
    if (arguments.containsKey("assignedVehicleId") != that.arguments.containsKey("assignedVehicleId")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four values with multiplier 31. Each is derived from the same getters equals
    // compares, so equal instances get equal hashes.
    result = 31 * result + (getUserRole() != null ? getUserRole().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XOR of its halves. For example, id 4294967297 (2^32 + 1)
    // has high half 1 and low half 1, giving 0.
    result = 31 * result + (int) (getAssignedVehicleId() ^ (getAssignedVehicleId() >>> 32));
    result = 31 * result + (getAssignedVehicleName() != null ? getAssignedVehicleName().hashCode() : 0);
    result = 31 * result + (getDriverIdIsSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserAssignedVehicleFragmentArgs{"
        + "userRole=" + getUserRole()
        + ", assignedVehicleId=" + getAssignedVehicleId()
        + ", assignedVehicleName=" + getAssignedVehicleName()
        + ", driverIdIsSelected=" + getDriverIdIsSelected()
        + "}";
  }

  /**
   * Mutable companion for making a changed copy of the arguments. Setters return the builder for
   * chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserAssignedVehicleFragmentArgs original) {
      // Copies the entries, so setters on this builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull UserRoleDomain userRole, long assignedVehicleId,
        String assignedVehicleName, boolean driverIdIsSelected) {
      // Enforced at run time as well, because the @NonNull annotation alone does not stop a null
      // from a caller.
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      this.arguments.put("assignedVehicleId", assignedVehicleId);
      // The name may be null here, and the instance built from it will return null.
      this.arguments.put("assignedVehicleName", assignedVehicleName);
      this.arguments.put("driverIdIsSelected", driverIdIsSelected);
    }

    @NonNull
    public UserAssignedVehicleFragmentArgs build() {
      // Each call copies the current map, so build can be called repeatedly and later setters do
      // not affect earlier results.
      UserAssignedVehicleFragmentArgs result = new UserAssignedVehicleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUserRole(@NonNull UserRoleDomain userRole) {
      // Same runtime null rule as the four-argument constructor, so a builder never holds a null
      // role.
      if (userRole == null) {
        throw new IllegalArgumentException("Argument \"userRole\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userRole", userRole);
      return this;
    }

    @NonNull
    public Builder setAssignedVehicleId(long assignedVehicleId) {
      this.arguments.put("assignedVehicleId", assignedVehicleId);
      return this;
    }

    @NonNull
    public Builder setAssignedVehicleName(String assignedVehicleName) {
      this.arguments.put("assignedVehicleName", assignedVehicleName);
      return this;
    }

    @NonNull
    public Builder setDriverIdIsSelected(boolean driverIdIsSelected) {
      this.arguments.put("driverIdIsSelected", driverIdIsSelected);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserRoleDomain getUserRole() {
      return (UserRoleDomain) arguments.get("userRole");
    }

    @SuppressWarnings("unchecked")
    public long getAssignedVehicleId() {
      // Always has a value, because both constructors fill the key and the setter takes a
      // primitive.
      return (long) arguments.get("assignedVehicleId");
    }

    @SuppressWarnings("unchecked")
    public String getAssignedVehicleName() {
      return (String) arguments.get("assignedVehicleName");
    }

    @SuppressWarnings("unchecked")
    public boolean getDriverIdIsSelected() {
      return (boolean) arguments.get("driverIdIsSelected");
    }
  }
}
