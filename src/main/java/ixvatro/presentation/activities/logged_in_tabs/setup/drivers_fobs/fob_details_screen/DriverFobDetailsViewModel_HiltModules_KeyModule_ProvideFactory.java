package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes this screen's view-model key string as a Dagger Factory. get and provide both return
 * KeyModule.provide, passed through a Preconditions null check that throws on null. create returns
 * one shared stateless instance from a holder class.
 */
public final class DriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverFobDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads only on the first create call, and the JVM's class-initialisation rules
   * ensure INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final DriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
