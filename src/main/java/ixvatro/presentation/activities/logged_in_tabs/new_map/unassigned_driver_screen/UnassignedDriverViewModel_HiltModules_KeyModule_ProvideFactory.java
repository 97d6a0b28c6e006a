/*
 * Dagger's factory for KeyModule.provide(). get() and the static provide() both return the key
 * string, and checkNotNullFromProvides fails if that method ever returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.unassigned_driver_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class UnassignedDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnassignedDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnassignedDriverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the instance until create() first loads it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final UnassignedDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnassignedDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
