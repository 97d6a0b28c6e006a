/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared through one instance held in
 * InstanceHolder. provide passes the module's result through
 * Preconditions.checkNotNullFromProvides, which fails if the module returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerSetupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerSetupDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerSetupDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first used, and the JVM's class
   * initialisation makes it a single shared instance.
   */
  private static final class InstanceHolder {
    private static final TrackerSetupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerSetupDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
