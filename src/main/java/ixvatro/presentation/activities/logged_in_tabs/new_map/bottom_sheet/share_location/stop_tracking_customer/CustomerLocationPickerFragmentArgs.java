/*
 * Holds the one required customer argument for the customer location picker screen in a raw map
 * under the key "customer", and moves it between that map, an Android Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read it in and reject a missing or null
 * customer. The Builder is the way to write it, and it also rejects null, so every instance made
 * through these routes carries a non-null customer. toBundle and toSavedStateHandle choose
 * Parcelable or Serializable storage from CustomerDomain's declared type, and equals and hashCode
 * look only at that one entry.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.customer.CustomerDomain;

public class CustomerLocationPickerFragmentArgs implements NavArgs {
  /**
   * The only key ever stored is "customer". Because the map is raw, every read needs an unchecked
   * cast back to CustomerDomain.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by both factory methods, which fill the map or throw before returning it.
   */
  private CustomerLocationPickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomerLocationPickerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomerLocationPickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomerLocationPickerFragmentArgs __result = new CustomerLocationPickerFragmentArgs();
    // Sets the class loader before any value is read, so the stored customer object is resolved
    // through this app's class loader.
    bundle.setClassLoader(CustomerLocationPickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customer")) {
      // The check looks at the declared class, not at the stored value. If CustomerDomain were
      // neither Parcelable nor Serializable, reading would throw UnsupportedOperationException
      // even though the key is present.
      if (Parcelable.class.isAssignableFrom(CustomerDomain.class) || Serializable.class.isAssignableFrom(CustomerDomain.class)) {
        CustomerDomain customer = (CustomerDomain) bundle.get("customer");
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (customer == null) {
          throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("customer", customer);
      } else {
        throw new UnsupportedOperationException(CustomerDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomerLocationPickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomerLocationPickerFragmentArgs __result = new CustomerLocationPickerFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check; the stored value is taken as it is.
    if (savedStateHandle.contains("customer")) {
      CustomerDomain customer = savedStateHandle.get("customer");
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customer", customer);
    } else {
      throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerDomain getCustomer() {
    return (CustomerDomain) arguments.get("customer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // The result is empty only if the key is absent. Parcelable is tested first, so a type that
    // implements both interfaces is stored with putParcelable. A null customer also takes that
    // branch, because casting null succeeds for any type.
    Bundle __result = new Bundle();
    if (arguments.containsKey("customer")) {
      CustomerDomain customer = (CustomerDomain) arguments.get("customer");
      if (Parcelable.class.isAssignableFrom(CustomerDomain.class) || customer == null) {
        __result.putParcelable("customer", (Parcelable) Parcelable.class.cast(customer));
      } else if (Serializable.class.isAssignableFrom(CustomerDomain.class)) {
        __result.putSerializable("customer", (Serializable) Serializable.class.cast(customer));
      } else {
        throw new UnsupportedOperationException(CustomerDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branch order as toBundle, so the handle holds the same kind of value that
    // fromSavedStateHandle later reads back with a plain get.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("customer")) {
      CustomerDomain customer = (CustomerDomain) arguments.get("customer");
      if (Parcelable.class.isAssignableFrom(CustomerDomain.class) || customer == null) {
        __result.set("customer", (Parcelable) Parcelable.class.cast(customer));
      } else if (Serializable.class.isAssignableFrom(CustomerDomain.class)) {
        __result.set("customer", (Serializable) Serializable.class.cast(customer));
      } else {
        throw new UnsupportedOperationException(CustomerDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CustomerLocationPickerFragmentArgs that = (CustomerLocationPickerFragmentArgs) object;
    // Key presence is compared first, so an instance without the entry can never equal one that
    // has it.
    if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
      return false;
    }
    return getCustomer() != null ? getCustomer().equals(that.getCustomer()) : that.getCustomer() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // There is only one field, so the result is 31 + h for a customer with hash h, or 31 when the
    // customer is null.
    result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomerLocationPickerFragmentArgs{"
        + "customer=" + getCustomer()
        + "}";
  }

  /**
   * Mutable holder for building new args or editing a copy of existing ones. Both constructors
   * leave a customer entry in the map, so build() never returns args without one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CustomerDomain customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CustomerLocationPickerFragmentArgs original) {
      // Copies the entries, not the map itself, so a later setCustomer on this builder leaves the
      // original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CustomerLocationPickerFragmentArgs build() {
      // Each call creates a new instance with its own copy of the map, so the builder can be
      // changed and built again.
      CustomerLocationPickerFragmentArgs result = new CustomerLocationPickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings({"UnusedReturnValue", "unchecked"})
    public Builder setCustomer(@NonNull CustomerDomain customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CustomerDomain getCustomer() {
      return (CustomerDomain) arguments.get("customer");
    }
  }
}
