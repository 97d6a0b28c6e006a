/*
 * Registers NewGeofenceViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule places the view model in the map under that string, and KeyModule adds the
 * same string to the key set. The two literals must remain identical for the lookup to succeed.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewGeofenceViewModel_HiltModules {
  private NewGeofenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.NewGeofenceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewGeofenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.NewGeofenceViewModel";
    }
  }
}
