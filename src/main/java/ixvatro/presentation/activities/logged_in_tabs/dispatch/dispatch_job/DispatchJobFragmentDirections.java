/*
 * Builds the navigation actions that leave the dispatch job screen, each carrying one work-order
 * id. The two static methods wrap their argument in an action object whose arguments map feeds
 * getArguments, which the Navigation library turns into the destination's Bundle, while
 * getActionId names the route in R.id. equals, hashCode and toString all depend on both the
 * argument and the action id, so two actions built with the same id compare equal.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class DispatchJobFragmentDirections {
  private DispatchJobFragmentDirections() {
  }

  public static ToSelectedDispatchJobFragment toSelectedDispatchJobFragment(long workOrderId) {
    return new ToSelectedDispatchJobFragment(workOrderId);
  }

  public static ToNewDispatchJobFragment toNewDispatchJobFragment(
      long workOrderIdForReassign) {
    return new ToNewDispatchJobFragment(workOrderIdForReassign);
  }

  /**
   * Navigates to a chosen dispatch job; the id is stored boxed as a Long, and since the
   * constructor always sets it, the key is never missing.
   */
  public static class ToSelectedDispatchJobFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSelectedDispatchJobFragment(long workOrderId) {
      this.arguments.put("workOrderId", workOrderId);
    }

    @NonNull
    public ToSelectedDispatchJobFragment setWorkOrderId(long workOrderId) {
      this.arguments.put("workOrderId", workOrderId);
      return this;
    }

    /**
     * Copies the id into a fresh Bundle under the key workOrderId; the containsKey guard always
     * passes here because the constructor sets that key.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workOrderId")) {
        long workOrderId = (long) arguments.get("workOrderId");
        __result.putLong("workOrderId", workOrderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectedDispatchJobFragment;
    }

    @SuppressWarnings("unchecked")
    public long getWorkOrderId() {
      return (long) arguments.get("workOrderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSelectedDispatchJobFragment that = (ToSelectedDispatchJobFragment) object;
      if (arguments.containsKey("workOrderId") != that.arguments.containsKey("workOrderId")) {
        return false;
      }
      if (getWorkOrderId() != that.getWorkOrderId()) {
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
      result = 31 * result + (int)(getWorkOrderId() ^ (getWorkOrderId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectedDispatchJobFragment(actionId=" + getActionId() + "){"
          + "workOrderId=" + getWorkOrderId()
          + "}";
    }
  }

  /**
   * Navigates to a new dispatch job form seeded with the id of the work order being reassigned; it
   * follows the same pattern as the class above, but uses the key workOrderIdForReassign.
   */
  public static class ToNewDispatchJobFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToNewDispatchJobFragment(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    }

    @NonNull
    public ToNewDispatchJobFragment setWorkOrderIdForReassign(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workOrderIdForReassign")) {
        long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
        __result.putLong("workOrderIdForReassign", workOrderIdForReassign);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_newDispatchJobFragment;
    }

    @SuppressWarnings("unchecked")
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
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
