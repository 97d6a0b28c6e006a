/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() always returns one shared
 * instance, which InstanceHolder builds on first use. provide() passes the key through
 * checkNotNullFromProvides, which throws on null, but a literal is never null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
