/*
 * Supplies the TrackerActivationViewModel key string as a Dagger Factory, checking it is non-null
 * through Preconditions.checkNotNullFromProvides. create returns a single shared instance held in
 * a nested holder class, initialised on first access.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
