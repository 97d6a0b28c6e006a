/*
 * Registers UserAssignedVehicleViewModel with Hilt. BindsModule places it in the view-model map,
 * and KeyModule adds its key to the key set. Both use the class's fully qualified name as the key.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserAssignedVehicleViewModel_HiltModules {
  private UserAssignedVehicleViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match the one returned by KeyModule.provide exactly, or Hilt cannot
     * connect the key to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.UserAssignedVehicleViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserAssignedVehicleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey above.
      return "ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.UserAssignedVehicleViewModel";
    }
  }
}
