/*
 * Describes the navigation action from the serial-number edit dialog to the fob details screen.
 * toItemDriverFobDetails wraps a required screen mode and fob details in a ToItemDriverFobDetails
 * object. Navigation then reads the action id and the Bundle from getArguments. Both values are
 * checked for null in the constructor and in every setter, so the map always holds two non-null
 * entries.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.edit_item_fob_serial_number;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.ItemDriverFobDetailsFragment.ScreenMode;
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails;

public class EditItemFobSerialNumberDialogFragmentDirections {
  private EditItemFobSerialNumberDialogFragmentDirections() {
  }

  /**
   * Entry point for callers. Through the constructor, it throws IllegalArgumentException if either
   * argument is null.
   */
  @NonNull
  public static ToItemDriverFobDetails toItemDriverFobDetails(@NonNull ScreenMode mode,
      @NonNull ItemDriverFobDetails itemFobDetails) {
    return new ToItemDriverFobDetails(mode, itemFobDetails);
  }

  public static class ToItemDriverFobDetails implements NavDirections {
    /**
     * Keyed by "mode" and "itemFobDetails". The constructor fills both keys, and the setters only
     * replace them.
     */
    private final HashMap arguments = new HashMap();

    private ToItemDriverFobDetails(@NonNull ScreenMode mode,
        @NonNull ItemDriverFobDetails itemFobDetails) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      // If this check throws after mode was stored, the constructor never completes and the
      // half-filled object is discarded.
      if (itemFobDetails == null) {
        throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemFobDetails", itemFobDetails);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToItemDriverFobDetails setMode(@NonNull ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToItemDriverFobDetails setItemFobDetails(@NonNull ItemDriverFobDetails itemFobDetails) {
      if (itemFobDetails == null) {
        throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemFobDetails", itemFobDetails);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a setter used after one call is reflected in the
      // next.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ScreenMode mode = (ScreenMode) arguments.get("mode");
        // The type test is on the declared class. A Parcelable class is written with
        // putParcelable, a Serializable-only class with putSerializable, and a class that is
        // neither makes this throw on every call. The null guard never fires here because the
        // setters keep the value non-null.
        if (Parcelable.class.isAssignableFrom(ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ScreenMode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("itemFobDetails")) {
        ItemDriverFobDetails itemFobDetails = (ItemDriverFobDetails) arguments.get("itemFobDetails");
        if (Parcelable.class.isAssignableFrom(ItemDriverFobDetails.class) || itemFobDetails == null) {
          __result.putParcelable("itemFobDetails", (Parcelable) Parcelable.class.cast(itemFobDetails));
        } else if (Serializable.class.isAssignableFrom(ItemDriverFobDetails.class)) {
          __result.putSerializable("itemFobDetails", (Serializable) Serializable.class.cast(itemFobDetails));
        } else {
          throw new UnsupportedOperationException(ItemDriverFobDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph. It is a constant, so it is the same
      // for every instance.
      return R.id.to_itemDriverFobDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScreenMode getMode() {
      return (ScreenMode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ItemDriverFobDetails getItemFobDetails() {
      return (ItemDriverFobDetails) arguments.get("itemFobDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares key presence, then null-safe values, then the action id. The action id check
      // always passes between two instances of this class, since the id is constant.
      ToItemDriverFobDetails that = (ToItemDriverFobDetails) object;
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
        return false;
      }
      if (arguments.containsKey("itemFobDetails") != that.arguments.containsKey("itemFobDetails")) {
        return false;
      }
      if (getItemFobDetails() != null ? !getItemFobDetails().equals(that.getItemFobDetails()) : that.getItemFobDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the fields with the usual factor of 31 and adds the action id last. Example: with a
      // mode hash of 2 and a details hash of 3, the running value is 31+2 = 33, then 33*31+3 =
      // 1026, and the result is 31*1026 plus the id.
      int result = 1;
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getItemFobDetails() != null ? getItemFobDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id, then both values, using each value's own toString.
      return "ToItemDriverFobDetails(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", itemFobDetails=" + getItemFobDetails()
          + "}";
    }
  }
}
