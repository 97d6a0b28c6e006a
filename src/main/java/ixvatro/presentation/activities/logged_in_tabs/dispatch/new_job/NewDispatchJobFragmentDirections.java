/*
 * Builds the navigation actions that leave the new dispatch job screen: one to pick a driver,
 * carrying a driver id, and one to pick a state, carrying a state string. Each action stores its
 * argument in a map, copies it into a Bundle in getArguments and reports its route through
 * getActionId. equals and hashCode use the argument and the action id together.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class NewDispatchJobFragmentDirections {
  private NewDispatchJobFragmentDirections() {
  }

  public static ToSelectOneDriverFragment toSelectOneDriverFragment(long driverId) {
    return new ToSelectOneDriverFragment(driverId);
  }

  public static ToSelectOneStateFragment toSelectOneStateFragment(String state) {
    return new ToSelectOneStateFragment(state);
  }

  /**
   * Carries a non-null state string; both the constructor and setState reject null with
   * IllegalArgumentException, so getState never returns null once the object is built.
   */
  public static class ToSelectOneStateFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSelectOneStateFragment(String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ToSelectOneStateFragment setState(String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Puts the state into the Bundle under the key state with putString; the guard always passes
      // because the constructor sets that key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("state")) {
        String state = (String) arguments.get("state");
        __result.putString("state", state);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectOneStateFragment;
    }

    @SuppressWarnings("unchecked")
    public String getState() {
      return (String) arguments.get("state");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSelectOneStateFragment that = (ToSelectOneStateFragment) object;
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      // Compares the strings by content with equals rather than by reference; the null branches
      // cannot fire given the checks above, but they keep the comparison null-tolerant.
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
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
      // Uses the string's own hash, so equal states give equal hashes as equals requires; the 0
      // fallback for null is never reached here.
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectOneStateFragment(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + "}";
    }
  }

  /**
   * Carries a driver id stored as a boxed Long; it mirrors ToSelectedDispatchJobFragment in the
   * dispatch job directions, including a setter that returns this for chaining.
   */
  public static class ToSelectOneDriverFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSelectOneDriverFragment(long driverId) {
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    public ToSelectOneDriverFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectOneDriverFragment;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToSelectOneDriverFragment that = (ToSelectOneDriverFragment) object;
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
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
      // Uses the same fold as for work-order ids: driver id 7 hashes to 31 + 7 = 38, and the
      // action id is then mixed in as 38 * 31 plus the action id.
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectOneDriverFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + "}";
    }
  }
}
