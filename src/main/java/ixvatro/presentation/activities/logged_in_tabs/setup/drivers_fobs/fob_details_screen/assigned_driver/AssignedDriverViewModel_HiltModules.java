/*
 * Registers AssignedDriverViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its full class-name string, and KeyModule adds that same string to a key
 * set. The two strings must stay identical for the view model to be found.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignedDriverViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private AssignedDriverViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.AssignedDriverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AssignedDriverViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver.AssignedDriverViewModel";
    }
  }
}
