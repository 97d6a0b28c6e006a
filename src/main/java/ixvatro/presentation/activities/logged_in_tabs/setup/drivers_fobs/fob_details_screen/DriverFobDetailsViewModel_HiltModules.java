/*
 * Registers DriverFobDetailsViewModel with Hilt's view-model lookup. BindsModule maps the injected
 * instance under the class's fully qualified name. KeyModule adds that same name to the key set.
 * The two strings must match exactly for the key set entry to reach the map binding.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverFobDetailsViewModel_HiltModules {
  private DriverFobDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so Dagger builds it through the injectable
     * constructor that DriverFobDetailsViewModel_Factory calls.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.DriverFobDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DriverFobDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, since the key set and map are matched by
      // this string.
      return "ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.DriverFobDetailsViewModel";
    }
  }
}
