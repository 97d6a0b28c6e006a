/*
 * Builds the navigation actions from the stop-tracking customer picker screen. One action goes to
 * the customer location picker and carries a required non-null customer. Two actions take no
 * arguments and go to the customer group and customer filter screens. The customer action keeps
 * its value in a raw map and writes it to a Bundle under "customer", the key that
 * CustomerLocationPickerFragmentArgs reads.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.customer.CustomerDomain;

public class StopTrackingCustomerPickerFragmentDirections {
  private StopTrackingCustomerPickerFragmentDirections() {
  }

  @NonNull
  public static StopTrackingCustomerPickerFragmentDirections.ToCustomerLocationPickerFragment toCustomerLocationPickerFragment(
      @NonNull CustomerDomain customer) {
    return new StopTrackingCustomerPickerFragmentDirections.ToCustomerLocationPickerFragment(customer);
  }

  @NonNull
  public static NavDirections toCustomerGroupsFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_customerGroupsFilterFragment);
  }

  @NonNull
  public static NavDirections toCustomersFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_customersFilterFragment);
  }

  /**
   * Has the same shape as the class of this name in StopTrackingCustomerFragmentDirections, but it
   * is a separate type. Because equals compares getClass, an instance of one never equals an
   * instance of the other, even with the same customer and action id.
   */
  public static class ToCustomerLocationPickerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCustomerLocationPickerFragment(@NonNull CustomerDomain customer) {
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StopTrackingCustomerPickerFragmentDirections.ToCustomerLocationPickerFragment setCustomer(
        @NonNull CustomerDomain customer) {
      // Rejects null at call time, so getArguments never has to write a null customer for this
      // action.
      if (customer == null) {
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customer", customer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("customer")) {
        CustomerDomain customer = (CustomerDomain) arguments.get("customer");
        // Parcelable is tested before Serializable, so a CustomerDomain that implements both is
        // always stored as a Parcelable.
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

    @Override
    public int getActionId() {
      return R.id.to_customerLocationPickerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerDomain getCustomer() {
      return (CustomerDomain) arguments.get("customer");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StopTrackingCustomerPickerFragmentDirections.ToCustomerLocationPickerFragment that = (StopTrackingCustomerPickerFragmentDirections.ToCustomerLocationPickerFragment) object;
      // Both must hold the key or both must lack it before the customers are compared. The action
      // id is compared last.
      if (arguments.containsKey("customer") != that.arguments.containsKey("customer")) {
        return false;
      }
      if (getCustomer() != null ? !getCustomer().equals(that.getCustomer()) : that.getCustomer() != null) {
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
      // Gives 31*(31+h) + A for customer hash h and action id A, the same formula as the sibling
      // class, which is consistent with equals.
      result = 31 * result + (getCustomer() != null ? getCustomer().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCustomerLocationPickerFragment(actionId=" + getActionId() + "){"
          + "customer=" + getCustomer()
          + "}";
    }
  }
}
