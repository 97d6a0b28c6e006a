/*
 * Registers MapToolsBottomViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule binds the view model into a string-keyed map of ViewModel bindings. KeyModule adds a
 * key string to a set marked with HiltViewModelMap.KeySet. Both modules use the same string, the
 * view model's fully qualified class name.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapToolsBottomViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules.
   */
  private MapToolsBottomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.MapToolsBottomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MapToolsBottomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.MapToolsBottomViewModel";
    }
  }
}
