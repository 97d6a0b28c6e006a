/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and the static provide return that
 * string after a null check. create hands out one shared instance, held in a nested holder class
 * that is initialized on first use.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built when InstanceHolder first loads, which happens on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
