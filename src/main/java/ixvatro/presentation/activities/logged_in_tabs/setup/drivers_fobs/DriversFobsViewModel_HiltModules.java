/*
 * Registers DriversFobsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the injected instance into a map keyed by the view model's fully qualified
 * class name. KeyModule adds the same name to a key set. The key set and the map are read
 * together, so the two strings must match exactly for the key to reach its binding.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriversFobsViewModel_HiltModules {
  private DriversFobsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger builds the instance through DriversFobsViewModel's own
     * injectable constructor and only exposes it as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.DriversFobsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DriversFobsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay character-for-character equal to the StringKey in BindsModule, or the key set
      // and the map no longer line up.
      return "ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.DriversFobsViewModel";
    }
  }
}
