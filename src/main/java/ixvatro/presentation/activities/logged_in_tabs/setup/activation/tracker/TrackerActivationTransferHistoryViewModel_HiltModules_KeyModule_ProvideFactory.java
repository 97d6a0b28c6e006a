/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory, checking it is non-null
 * through Preconditions.checkNotNullFromProvides. create always returns one shared instance held
 * in a nested holder class, which the JVM initialises on first access to InstanceHolder.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerActivationTransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerActivationTransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerActivationTransferHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerActivationTransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerActivationTransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
