/*
 * Exposes the key string from KeyModule as a Factory. create always returns the same instance, and
 * provide rejects a null result from the module before returning the string.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraActivationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on first use, so the single instance is created once, on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final CameraActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
