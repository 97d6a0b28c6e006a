/*
 * Supplies the view model key string to Dagger as a Factory and delegates to KeyModule.provide on
 * every get.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.assigned_trackers_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class UserAssignedTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserAssignedTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the instance until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserAssignedTrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserAssignedTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserAssignedTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
