/*
 * Wraps KeyModule.provide as a Dagger Factory<String>, so the key set can get the view model's
 * name lazily through get().
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.confirm_delete_user_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class ConfirmDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ConfirmDeleteUserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmDeleteUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
