/*
 * Supplies the view model key string for the key set by delegating to KeyModule.provide. create
 * returns one shared factory instance. provide wraps the result in checkNotNullFromProvides, so a
 * null key fails immediately instead of entering the set.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings(
    value = {
        "cast",
        "deprecation"
    }
)
public final class UserGroupAssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserGroupAssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserGroupAssignmentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the single instance until create first touches it, relying on
  // Java class initialization being lazy and thread-safe.
  private static final class InstanceHolder {
    private static final UserGroupAssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGroupAssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
