/*
 * Registers RouteReplayMapToolsViewModel with Hilt's view model map. BindsModule puts the class
 * into the map under its fully qualified name, and KeyModule adds that same name to the key set.
 * The two strings must match exactly, so renaming or moving the class means updating both. Private
 * constructors keep these holders from being instantiated.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouteReplayMapToolsViewModel_HiltModules {
  private RouteReplayMapToolsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools.RouteReplayMapToolsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RouteReplayMapToolsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools.RouteReplayMapToolsViewModel";
    }
  }
}
