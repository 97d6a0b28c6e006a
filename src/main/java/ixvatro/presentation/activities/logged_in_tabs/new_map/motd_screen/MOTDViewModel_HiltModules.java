/*
 * Registers MOTDViewModel for Hilt's view model lookup. BindsModule binds the view model into a
 * string-keyed map of ViewModel bindings, and KeyModule adds a string to the
 * HiltViewModelMap.KeySet set. Both use the fully qualified class name.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MOTDViewModel_HiltModules {
  private MOTDViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen.MOTDViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MOTDViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds above.
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen.MOTDViewModel";
    }
  }
}
