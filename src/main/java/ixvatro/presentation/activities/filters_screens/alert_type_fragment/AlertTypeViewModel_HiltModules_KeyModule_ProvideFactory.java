/*
 * Wraps KeyModule's key string in a Dagger Factory. get calls provide, which checks the module
 * result for null, and create hands out one lazily built shared instance.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately with an exception if the module returns null, instead of passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(AlertTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
