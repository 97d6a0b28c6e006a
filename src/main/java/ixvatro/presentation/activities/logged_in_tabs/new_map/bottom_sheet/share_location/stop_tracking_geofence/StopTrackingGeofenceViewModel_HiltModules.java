/*
 * Registers StopTrackingGeofenceViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the instance into the ViewModel map keyed by that string, and
 * KeyModule adds the same string to the key set. The two strings must stay identical for the map
 * entry and the key to match.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StopTrackingGeofenceViewModel_HiltModules {
  private StopTrackingGeofenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence.StopTrackingGeofenceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StopTrackingGeofenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_geofence.StopTrackingGeofenceViewModel";
    }
  }
}
