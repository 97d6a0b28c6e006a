/*
 * Registers GeofenceDefinitionViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to the key set. Both strings must match exactly, or the view model cannot be found
 * under that key.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeofenceDefinitionViewModel_HiltModules {
  private GeofenceDefinitionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GeofenceDefinitionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel";
    }
  }
}
