/*
 * Registers MapTabActViewModel with Hilt's view model lookup through two modules inside a holder
 * that cannot be instantiated. BindsModule adds the view model to the ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapTabActViewModel_HiltModules {
  private MapTabActViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses however MapTabActViewModel itself is
     * constructed.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MapTabActViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey on binds(), so the key set and the map name the same entry.
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActViewModel";
    }
  }
}
