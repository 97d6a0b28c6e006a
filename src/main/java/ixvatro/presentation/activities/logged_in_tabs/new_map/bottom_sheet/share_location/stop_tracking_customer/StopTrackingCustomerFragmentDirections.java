/*
 * Builds the navigation actions available from the stop-tracking customer screen.
 * toPickCustomerFragment needs no arguments. toCustomerLocationPickerFragment carries a non-null
 * customer, and toCustomTimeFragment carries a long. The two actions that carry arguments are
 * mutable NavDirections: they keep their values in a raw map and convert them into a Bundle when
 * getArguments is called. Their equals and hashCode include the action id, so two directions
 * holding the same argument but pointing to different destinations are not equal. The constructors
 * are private, so the static methods are the only way to create these objects.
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

public class StopTrackingCustomerFragmentDirections {
  private StopTrackingCustomerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPickCustomerFragment() {
    return new ActionOnlyNavDirections(R.id.to_pickCustomerFragment);
  }

  @NonNull
  public static StopTrackingCustomerFragmentDirections.ToCustomerLocationPickerFragment toCustomerLocationPickerFragment(
      @NonNull CustomerDomain customer) {
    return new StopTrackingCustomerFragmentDirections.ToCustomerLocationPickerFragment(customer);
  }

  @NonNull
  public static StopTrackingCustomerFragmentDirections.ToCustomTimeFragment toCustomTimeFragment(
      long customTime) {
    return new StopTrackingCustomerFragmentDirections.ToCustomTimeFragment(customTime);
  }

  /**
   * Writes the customer under the same "customer" key that CustomerLocationPickerFragmentArgs
   * reads, and that shared key is how the value reaches the picker.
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

    /**
     * Replaces the customer in place and returns this, so calls can be chained. Null is rejected,
     * as in the constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public StopTrackingCustomerFragmentDirections.ToCustomerLocationPickerFragment setCustomer(
        @NonNull CustomerDomain customer) {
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
        // Parcelable is tried before Serializable, the same order
        // CustomerLocationPickerFragmentArgs.toBundle uses, so both sides store the customer the
        // same way.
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
      StopTrackingCustomerFragmentDirections.ToCustomerLocationPickerFragment that = (StopTrackingCustomerFragmentDirections.ToCustomerLocationPickerFragment) object;
      // Key presence is checked first, then the customers, then the action id. Any mismatch makes
      // the result false.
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
      // With a customer hash h and action id A, the result is 31*(31+h) + A, which equals 961 +
      // 31h + A. A null customer counts as h = 0.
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

  /**
   * Carries one long under the key "customTime". There is no null check because a primitive cannot
   * be null. The value is boxed to a Long when it goes into the map.
   */
  public static class ToCustomTimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCustomTimeFragment(long customTime) {
      this.arguments.put("customTime", customTime);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StopTrackingCustomerFragmentDirections.ToCustomTimeFragment setCustomTime(
        long customTime) {
      this.arguments.put("customTime", customTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("customTime")) {
        // Unboxing cannot hit null here, because the constructor and setCustomTime are the only
        // writers and both store a long.
        long customTime = (long) arguments.get("customTime");
        __result.putLong("customTime", customTime);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_customTimeFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCustomTime() {
      // The key is always present, since it is set in the constructor, so this unboxing never
      // fails on a missing entry.
      return (long) arguments.get("customTime");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StopTrackingCustomerFragmentDirections.ToCustomTimeFragment that = (StopTrackingCustomerFragmentDirections.ToCustomTimeFragment) object;
      if (arguments.containsKey("customTime") != that.arguments.containsKey("customTime")) {
        return false;
      }
      // Compared as primitive values after unboxing, so two directions with the same time are
      // equal even when their boxed Longs are different objects.
      if (getCustomTime() != that.getCustomTime()) {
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
      // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves. For example,
      // customTime 1 gives 1, and -1 gives 0 because both halves are all ones.
      result = 31 * result + (int)(getCustomTime() ^ (getCustomTime() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCustomTimeFragment(actionId=" + getActionId() + "){"
          + "customTime=" + getCustomTime()
          + "}";
    }
  }
}
