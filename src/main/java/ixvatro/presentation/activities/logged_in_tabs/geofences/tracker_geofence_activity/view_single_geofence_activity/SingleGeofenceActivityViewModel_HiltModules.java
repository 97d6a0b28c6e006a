/*
 * Registers SingleGeofenceActivityViewModel with Hilt's view model map. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to
 * the key set. The two strings have to match exactly so that both entries point to the same view
 * model.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleGeofenceActivityViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two modules.
   */
  private SingleGeofenceActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity.SingleGeofenceActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SingleGeofenceActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity.SingleGeofenceActivityViewModel";
    }
  }
}
