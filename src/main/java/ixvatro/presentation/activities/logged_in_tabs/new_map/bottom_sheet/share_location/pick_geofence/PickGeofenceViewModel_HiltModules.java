/*
 * Registers PickGeofenceViewModel with Hilt's view-model lookup. BindsModule puts the class into a
 * map of ViewModel instances under its fully qualified name. KeyModule contributes the same name
 * to a set of keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickGeofenceViewModel_HiltModules {
  private PickGeofenceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence.PickGeofenceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PickGeofenceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must equal the StringKey on binds exactly, because the key set entry and
     * the map entry are paired by this name.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.pick_geofence.PickGeofenceViewModel";
    }
  }
}
