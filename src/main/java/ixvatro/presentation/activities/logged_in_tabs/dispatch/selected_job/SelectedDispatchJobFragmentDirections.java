/*
 * Builds the navigation request that moves from the selected dispatch job screen to the new
 * dispatch job screen, carrying one long work order id. The static factory creates a
 * ToNewDispatchJobFragment whose map holds that id. The navigation library then reads getActionId
 * for the action to follow and getArguments for the Bundle handed to the destination.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class SelectedDispatchJobFragmentDirections {
  private SelectedDispatchJobFragmentDirections() {
  }

  @NonNull
  public static ToNewDispatchJobFragment toNewDispatchJobFragment(long workOrderIdForReassign) {
    return new ToNewDispatchJobFragment(workOrderIdForReassign);
  }

  /**
   * Values live in an untyped map keyed by the argument name, so each read casts back to long.
   * Both the constructor and the setter store the key and nothing removes it, so reads always find
   * it.
   */
  public static class ToNewDispatchJobFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToNewDispatchJobFragment(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    }

    @NonNull
    public ToNewDispatchJobFragment setWorkOrderIdForReassign(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes the receiver makes to it do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workOrderIdForReassign")) {
        long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
        __result.putLong("workOrderIdForReassign", workOrderIdForReassign);
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getActionId() {
      return R.id.to_newDispatchJobFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public long getWorkOrderIdForReassign() {
      return (long) arguments.get("workOrderIdForReassign");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewDispatchJobFragment that = (ToNewDispatchJobFragment) object;
      if (arguments.containsKey("workOrderIdForReassign") != that.arguments.containsKey("workOrderIdForReassign")) {
        return false;
      }
      if (getWorkOrderIdForReassign() != that.getWorkOrderIdForReassign()) {
        return false;
      }
      // getActionId returns a fixed resource id, so two instances differ only by their stored work
      // order id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The 64-bit id is folded into an int by xoring its high and low halves. For id 5 this gives
      // 5, so result becomes 31 + 5 = 36, and the next line yields 1116 plus the action id.
      result = 31 * result + (int)(getWorkOrderIdForReassign() ^ (getWorkOrderIdForReassign() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewDispatchJobFragment(actionId=" + getActionId() + "){"
          + "workOrderIdForReassign=" + getWorkOrderIdForReassign()
          + "}";
    }
  }
}
