/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and the static provide return
 * KeyModule.provide, and a null return throws from Preconditions. create always returns one shared
 * instance, since the factory holds no state.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriversFobsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriversFobsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriversFobsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is first loaded on the first create call, so the JVM's class-initialisation
   * locking builds INSTANCE once without explicit synchronisation.
   */
  private static final class InstanceHolder {
    private static final DriversFobsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriversFobsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
