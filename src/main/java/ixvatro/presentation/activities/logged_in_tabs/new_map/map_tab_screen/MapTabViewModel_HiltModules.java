/*
 * Registers MapTabViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the view model into the HiltViewModelMap multibinding under that string key,
 * and KeyModule adds the same string to the HiltViewModelMap.KeySet set.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapTabViewModel_HiltModules {
  /**
   * The private constructor stops instances of this class; it only groups the two modules.
   */
  private MapTabViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.MapTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MapTabViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.MapTabViewModel";
    }
  }
}
