/*
 * Registers EditGeofenceViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into the map keyed by that string, and KeyModule adds the
 * same string to the key set. The two literals must stay identical, or the view model cannot be
 * found by its key.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditGeofenceViewModel_HiltModules {
  private EditGeofenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence.EditGeofenceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditGeofenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence.EditGeofenceViewModel";
    }
  }
}
