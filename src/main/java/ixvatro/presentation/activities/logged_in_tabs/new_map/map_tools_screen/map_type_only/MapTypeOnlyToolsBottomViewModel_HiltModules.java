/*
 * Registers MapTypeOnlyToolsBottomViewModel for Hilt's view model lookup. BindsModule binds the
 * view model into a string-keyed ViewModel map, and KeyModule contributes a string to the
 * HiltViewModelMap.KeySet set. Both strings are the view model's fully qualified class name, so
 * renaming or moving the class changes both keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapTypeOnlyToolsBottomViewModel_HiltModules {
  private MapTypeOnlyToolsBottomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only.MapTypeOnlyToolsBottomViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MapTypeOnlyToolsBottomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only.MapTypeOnlyToolsBottomViewModel";
    }
  }
}
