/*
 * Registers AssignedDriverViewModel for Hilt view model lookup. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds
 * that same name to a string key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignedDriverViewModel_HiltModules {
  private AssignedDriverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver.AssignedDriverViewModel")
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
      // This string and the StringKey on binds are the same class name. They must stay equal, or
      // the key set entry and the map entry will no longer match.
      return "ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver.AssignedDriverViewModel";
    }
  }
}
