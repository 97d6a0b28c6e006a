/*
 * Exposes the key string from KeyModule as a Factory. create returns one shared instance, and
 * provide checks that the module did not return null before handing the string on.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraActivationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraActivationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraActivationSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes a class once, on first access, so INSTANCE is built lazily on the first
   * create call. Every later call gets the same object.
   */
  private static final class InstanceHolder {
    private static final CameraActivationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraActivationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
