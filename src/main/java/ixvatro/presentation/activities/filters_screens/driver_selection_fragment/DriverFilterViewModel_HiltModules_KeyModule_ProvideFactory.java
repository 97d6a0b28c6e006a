/*
 * Exposes the DriverFilterViewModel key string as a Factory. get and provide both call
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, which
 * rejects a null.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that InstanceHolder creates on first load; the factory holds no
    // state, so every caller can use the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DriverFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
