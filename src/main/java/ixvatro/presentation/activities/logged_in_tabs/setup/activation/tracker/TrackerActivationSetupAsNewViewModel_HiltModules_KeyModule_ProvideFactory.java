/*
 * Supplies KeyModule's class-name string to the container. get delegates to the static provide,
 * which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, failing on null. create returns one shared instance held
 * in a nested class, since the factory keeps no state.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerActivationSetupAsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerActivationSetupAsNewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerActivationSetupAsNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerActivationSetupAsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerActivationSetupAsNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
