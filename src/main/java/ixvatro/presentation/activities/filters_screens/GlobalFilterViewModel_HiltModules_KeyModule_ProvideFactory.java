/*
 * Exposes KeyModule's key string as a Dagger Factory. get delegates to provide, which calls the
 * module method and checks that the result is not null, and create always returns one shared
 * instance.
 */
package ixvatro.presentation.activities.filters_screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the shared instance until first use, and JVM class
    // initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so a broken binding fails at injection time.
    return Preconditions.checkNotNullFromProvides(GlobalFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
