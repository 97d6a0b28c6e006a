/*
 * Dagger factory for KeyModule's key string. provide delegates to KeyModule.provide and checks
 * that the result is not null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserAssignedVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAssignedVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance rather than a new one on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserAssignedVehicleViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder creates the single instance on first access to create.
  private static final class InstanceHolder {
    private static final UserAssignedVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAssignedVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
