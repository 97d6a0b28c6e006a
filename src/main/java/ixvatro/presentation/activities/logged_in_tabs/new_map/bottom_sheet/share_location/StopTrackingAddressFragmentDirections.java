/*
 * Offers static factories for two navigation actions. One carries no arguments and is returned as
 * ActionOnlyNavDirections. The other carries a long customTime, keeps it in a map and turns it
 * into a Bundle on demand under the key customTime, the same key
 * ShareLocationCustomTimeFragmentArgs reads.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class StopTrackingAddressFragmentDirections {
  private StopTrackingAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections toStopTrackingManageAddressFragment() {
    // Carries only the action id, so navigating with it passes no arguments.
    return new ActionOnlyNavDirections(R.id.to_stopTrackingManageAddressFragment);
  }

  @NonNull
  public static ToCustomTimeFragment toCustomTimeFragment(long customTime) {
    return new ToCustomTimeFragment(customTime);
  }

  public static class ToCustomTimeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCustomTimeFragment(long customTime) {
      this.arguments.put("customTime", customTime);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToCustomTimeFragment setCustomTime(long customTime) {
      // Overwrites the value given to the constructor and returns this, so calls can be chained.
      this.arguments.put("customTime", customTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor puts the key; the Bundle therefore always holds
      // customTime.
      if (arguments.containsKey("customTime")) {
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
      ToCustomTimeFragment that = (ToCustomTimeFragment) object;
      if (arguments.containsKey("customTime") != that.arguments.containsKey("customTime")) {
        return false;
      }
      if (getCustomTime() != that.getCustomTime()) {
        return false;
      }
      // Including the action id makes this object equal only to directions for the same action,
      // and hashCode mixes the id in as well.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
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
