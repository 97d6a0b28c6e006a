/*
 * Supplies the TrackerSetupDetailEditNotesViewModel key string to Dagger through one shared
 * factory instance. create always returns the instance held by InstanceHolder, which the JVM
 * builds on first access. provide delegates to KeyModule.provide and rejects a null result.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerSetupDetailEditNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerSetupDetailEditNotesViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerSetupDetailEditNotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerSetupDetailEditNotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerSetupDetailEditNotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
