/*
 * Builds the navigation request that leads from item tracking to the fobs screen and carries one
 * required ItemScreenMode. The static factory creates an ActionItemTrackingToDriversFobs, which
 * keeps the mode in a map under the key "mode". Through the NavDirections interface it exposes a
 * fixed action id and, on demand, a Bundle made from that map. The mode can be replaced with
 * setMode before the object is handed on, and equality covers both the mode and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.ManageItemFobsFragment.ItemScreenMode;

public class ItemTrackingFragmentDirections {
  /**
   * Private so the class is used only through its static factory method.
   */
  private ItemTrackingFragmentDirections() {
  }

  @NonNull
  public static ActionItemTrackingToDriversFobs actionItemTrackingToDriversFobs(
      @NonNull ItemScreenMode mode) {
    return new ActionItemTrackingToDriversFobs(mode);
  }

  public static class ActionItemTrackingToDriversFobs implements NavDirections {
    /**
     * Raw map holding the single "mode" entry; the constructor always fills it and nothing removes
     * it, so getMode never sees a missing key.
     */
    private final HashMap arguments = new HashMap();

    private ActionItemTrackingToDriversFobs(@NonNull ItemScreenMode mode) {
      // @NonNull is only an annotation, so a null mode is rejected here at run time with an
      // IllegalArgumentException.
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
    }

    @NonNull
    public ActionItemTrackingToDriversFobs setMode(@NonNull ItemScreenMode mode) {
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mode", mode);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("mode")) {
        ItemScreenMode mode = (ItemScreenMode) arguments.get("mode");
        // The branch depends on the declared type, not on the value: if ItemScreenMode implements
        // Parcelable it is stored with putParcelable, otherwise a Serializable type (any Java enum
        // is one) is stored with putSerializable.
        if (Parcelable.class.isAssignableFrom(ItemScreenMode.class) || mode == null) {
          __outResult.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
        } else if (Serializable.class.isAssignableFrom(ItemScreenMode.class)) {
          __outResult.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
        } else {
          throw new UnsupportedOperationException(ItemScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_itemTracking_to_driversFobs;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ItemScreenMode getMode() {
      return (ItemScreenMode) arguments.get("mode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionItemTrackingToDriversFobs that = (ActionItemTrackingToDriversFobs) object;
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
      // Example: with a mode hash of 5 and action id 10, result is 31 * (31 + 5) + 10 = 1126;
      // equal objects give equal hashes because equals compares the same two values.
      result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionItemTrackingToDriversFobs(actionId=" + getActionId() + "){"
          + "mode=" + getMode()
          + "}";
    }
  }
}
