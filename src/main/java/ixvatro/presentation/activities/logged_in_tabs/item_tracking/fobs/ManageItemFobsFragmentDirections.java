/*
 * Builds the navigation actions that leave the fob management screen, each keeping its arguments
 * in a map keyed by argument name until the navigation library asks for them as a Bundle. A static
 * factory creates each action with its starting values, chained setters can replace them, and
 * getArguments copies every stored entry into a new Bundle as Parcelable or Serializable according
 * to the declared argument type. getActionId supplies the navigation graph action, and equals,
 * hashCode and toString work from the stored arguments together with that id.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.ItemDriverFobDetailsFragment.ScreenMode;
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.edit_item_fob_serial_number.EditItemFobSerialNumberDialogFragment.ItemScreenMode;
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails;

public class ManageItemFobsFragmentDirections {
  /**
   * Private so the class is used only through its static factories and is never instantiated.
   */
  private ManageItemFobsFragmentDirections() {
  }

  @NonNull
  public static ToItemDriverFobDetails toItemDriverFobDetails(
      @NonNull ScreenMode mode, @NonNull ItemDriverFobDetails itemFobDetails) {
    // Both values are checked by the constructor, so a null for either throws
    // IllegalArgumentException here.
    return new ToItemDriverFobDetails(mode, itemFobDetails);
  }

  @NonNull
  public static ToItemEditAssignedDriverId toItemEditAssignedDriverId(
      ItemDriverFobDetails itemFobDetails, @NonNull ItemScreenMode itemMode) {
    // Only itemMode is null-checked; itemFobDetails may be null and is stored as is.
    return new ToItemEditAssignedDriverId(itemFobDetails, itemMode);
  }

  public static class ToItemDriverFobDetails implements NavDirections {
    /**
     * Raw map from argument name to value; after construction it holds both "mode" and
     * "itemFobDetails", and no method removes a key.
     */
    private final HashMap arguments = new HashMap();

    private ToItemDriverFobDetails(@NonNull ScreenMode mode, @NonNull ItemDriverFobDetails itemFobDetails) {
      // If itemFobDetails is null after mode was stored, the exception still aborts construction,
      // so no half-filled action escapes.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      if (itemFobDetails == null) {
        throw new IllegalArgumentException("Argument \"itemFobDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemFobDetails", itemFobDetails);
    }

    @NonNull
    public ToItemDriverFobDetails setMode(@NonNull ScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      // Returning this lets calls chain, e.g. toItemDriverFobDetails(m, d).setMode(other).
      return this;
    }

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
      // A new Bundle is built on every call, so later setter calls do not alter a Bundle already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("mode")) {
        ScreenMode mode = (ScreenMode) arguments.get("mode");
        // The branch is picked from the declared class, not the runtime value; a null value takes
        // the Parcelable branch, where casting null succeeds and putParcelable stores null under
        // the key. An enum that is not Parcelable goes to putSerializable, since Java enums are
        // Serializable.
        if (Parcelable.class.isAssignableFrom(ScreenMode.class) || mode == null) {
          __result.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ScreenMode.class)) {
          __result.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable; the
          // message names Enum because enums qualify through Serializable.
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
    public int getActionId() {
      // Id of the navigation graph action this direction fires; it also takes part in equals and
      // hashCode.
      return R.id.to_itemDriverFobDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScreenMode getMode() {
      // The cast is unchecked because the map is raw; the value is never null here because the
      // constructor and setter reject null.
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
      ToItemDriverFobDetails that = (ToItemDriverFobDetails) object;
      // Key presence is compared before the value, so an argument that is absent and one stored as
      // null do not count as equal.
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      // Null-safe value comparison: two nulls match, and a null against a non-null value does not.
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
      int result = 1;
      // Folds each part with the 31 multiplier, e.g. mode hash 5, details hash 7, action id 9
      // gives 31*1+5=36, 31*36+7=1123, 31*1123+9=34822; it uses the same fields as equals, so
      // equal actions hash alike.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + (getItemFobDetails() != null ? getItemFobDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ToItemDriverFobDetails(actionId=<id>){mode=..., itemFobDetails=...}.
      return "ToItemDriverFobDetails(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + ", itemFobDetails=" + getItemFobDetails()
          + "}";
    }
  }

  /**
   * Action to the assigned driver id editor; unlike ToItemDriverFobDetails, its itemFobDetails
   * argument may be null while itemMode may not.
   */
  public static class ToItemEditAssignedDriverId implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToItemEditAssignedDriverId(ItemDriverFobDetails itemFobDetails,
        @NonNull ItemScreenMode itemMode) {
      // Stored with no null check, so the "itemFobDetails" key is present even when its value is
      // null.
      this.arguments.put("itemFobDetails", itemFobDetails);
      if (itemMode == null) {
        throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemMode", itemMode);
    }

    @NonNull
    public ToItemEditAssignedDriverId setItemFobDetails(ItemDriverFobDetails itemFobDetails) {
      // Accepts null and keeps the key, replacing any earlier value.
      this.arguments.put("itemFobDetails", itemFobDetails);
      return this;
    }

    @NonNull
    public ToItemEditAssignedDriverId setItemMode(@NonNull ItemScreenMode itemMode) {
      if (itemMode == null) {
        throw new IllegalArgumentException("Argument \"itemMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemMode", itemMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A null itemFobDetails passes the Parcelable branch and is put as a null Parcelable, so the
      // receiving side still finds the key.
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
      if (arguments.containsKey("itemMode")) {
        ItemScreenMode itemMode = (ItemScreenMode) arguments.get("itemMode");
        if (Parcelable.class.isAssignableFrom(ItemScreenMode.class) || itemMode == null) {
          __result.putParcelable("itemMode", (Parcelable) Parcelable.class.cast(itemMode));
        } else if (Serializable.class.isAssignableFrom(ItemScreenMode.class)) {
          __result.putSerializable("itemMode", (Serializable) Serializable.class.cast(itemMode));
        } else {
          throw new UnsupportedOperationException(ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Id of the navigation graph action leading to the driver id editor.
      return R.id.to_itemEditAssignedDriverId;
    }

    @SuppressWarnings("unchecked")
    public ItemDriverFobDetails getItemFobDetails() {
      // May return null, matching the unchecked constructor and setter.
      return (ItemDriverFobDetails) arguments.get("itemFobDetails");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ItemScreenMode getItemMode() {
      return (ItemScreenMode) arguments.get("itemMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToItemEditAssignedDriverId that = (ToItemEditAssignedDriverId) object;
      // Same presence-then-value order as ToItemDriverFobDetails.equals, here over itemFobDetails
      // and itemMode.
      if (arguments.containsKey("itemFobDetails") != that.arguments.containsKey("itemFobDetails")) {
        return false;
      }
      if (getItemFobDetails() != null ? !getItemFobDetails().equals(that.getItemFobDetails()) : that.getItemFobDetails() != null) {
        return false;
      }
      if (arguments.containsKey("itemMode") != that.arguments.containsKey("itemMode")) {
        return false;
      }
      if (getItemMode() != null ? !getItemMode().equals(that.getItemMode()) : that.getItemMode() != null) {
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
      // A null itemFobDetails contributes 0, keeping hashCode consistent with equals for null
      // values.
      result = 31 * result + (getItemFobDetails() != null ? getItemFobDetails().hashCode() : 0);
      result = 31 * result + (getItemMode() != null ? getItemMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToItemEditAssignedDriverId(actionId=" + getActionId() + "){"
          + "itemFobDetails=" + getItemFobDetails()
          + ", itemMode=" + getItemMode()
          + "}";
    }
  }
}
