/*
 * Provides the navigation actions that leave the stop-tracking geofence screen.
 * toPickGeofenceFragment returns an action carrying only an id, while toCustomTimeFragment wraps a
 * long customTime in a ToCustomTimeFragment whose getArguments builds the Bundle the navigation
 * library receives together with getActionId.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class StopTrackingGeofenceFragmentDirections {
    private StopTrackingGeofenceFragmentDirections() {
    }

    public static NavDirections toPickGeofenceFragment() {
        return new ActionOnlyNavDirections(R.id.to_pickGeofenceFragment);
    }

    public static ToCustomTimeFragment toCustomTimeFragment(long customTime) {
        return new ToCustomTimeFragment(customTime);
    }

    public static class ToCustomTimeFragment implements NavDirections {
        /**
         * Holds the boxed customTime under the "customTime" key; the constructor always puts it,
         * so the unboxing in getCustomTime never sees null.
         */
        private final HashMap arguments = new HashMap();

        private ToCustomTimeFragment(long customTime) {
            this.arguments.put("customTime", customTime);
        }

        /**
         * Overwrites the earlier value and returns this so it can be chained before the directions
         * are used.
         */
        public ToCustomTimeFragment setCustomTime(long customTime) {
            this.arguments.put("customTime", customTime);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("customTime")) {
                // Unboxes the stored Long and writes it with putLong, so the destination reads it
                // back as a primitive long.
                long customTime = (Long) arguments.get("customTime");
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
            return (Long) arguments.get("customTime");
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
            // Compares primitive values, then the action id, which is the same constant for every
            // instance.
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
            // Folds the 64-bit value into an int by XOR of its high and low halves; for customTime
            // 5 this gives 5 ^ 0 = 5, so result becomes 31 * 1 + 5 = 36 before the action id is
            // mixed in.
            result = 31 * result + (int) (getCustomTime() ^ (getCustomTime() >>> 32));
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
