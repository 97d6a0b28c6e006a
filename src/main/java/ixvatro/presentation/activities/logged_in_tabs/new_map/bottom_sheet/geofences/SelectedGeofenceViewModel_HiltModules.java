/*
 * Registers SelectedGeofenceViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set, and BindsModule maps that same
 * string to the view model instance. The two strings must stay identical for the key to resolve to
 * the binding. Private constructors keep all three classes from being instantiated.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectedGeofenceViewModel_HiltModules {
  private SelectedGeofenceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences.SelectedGeofenceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences.SelectedGeofenceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectedGeofenceViewModel vm);
  }
}
