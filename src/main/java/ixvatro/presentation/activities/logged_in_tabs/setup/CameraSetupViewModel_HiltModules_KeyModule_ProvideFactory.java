/*
 * Supplies the CameraSetupViewModel key string to Dagger through one shared factory instance.
 * create returns the instance held by InstanceHolder, which the JVM builds on first use. provide
 * delegates to KeyModule.provide and rejects a null result.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraSetupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CameraSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
