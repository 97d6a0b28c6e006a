/*
 * Supplies the view model's key string by calling KeyModule.provide, through a single shared
 * factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserVisibleGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one instance held in InstanceHolder, which the JVM creates the first time that
  // holder class is used.
  public static UserVisibleGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null. Here provide() returns a constant
    // string.
    return Preconditions.checkNotNullFromProvides(UserVisibleGroupsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserVisibleGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVisibleGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
