/*
 * Supplies navigation actions that lead from the global filter screen to its individual filter
 * screens. Every method wraps one action id from R in an ActionOnlyNavDirections, which carries no
 * arguments, and the result is meant to be passed to a NavController.
 */
package ixvatro.presentation.activities.filters_screens;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class GlobalFilterFragmentDirections {
  /**
   * Private constructor keeps this a holder of static methods only.
   */
  private GlobalFilterFragmentDirections() {
  }

  /**
   * Returns a new object on each call. The action id must exist in the current navigation graph,
   * or NavController rejects it at runtime.
   */
  public static NavDirections toTrackerFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerFilterFragment);
  }

  public static NavDirections toServiceTypeFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_serviceTypeFilterFragment);
  }

  public static NavDirections toGroupFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_groupFilterFragment);
  }

  public static NavDirections toPresetListFragment() {
    return new ActionOnlyNavDirections(R.id.to_presetListFragment);
  }

  public static NavDirections toTrackerTypeFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerTypeFragment);
  }

  public static NavDirections toTrackerStatusFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerStatusFilterFragment);
  }

  public static NavDirections toDateListFragment() {
    return new ActionOnlyNavDirections(R.id.to_dateListFragment);
  }

  public static NavDirections toAlertTypeFragment() {
    return new ActionOnlyNavDirections(R.id.to_alertTypeFragment);
  }

  /**
   * Like the other methods, it passes no arguments, so the target screen must read any state from
   * elsewhere.
   */
  public static NavDirections toDriverFilter() {
    return new ActionOnlyNavDirections(R.id.to_driverFilter);
  }
}
