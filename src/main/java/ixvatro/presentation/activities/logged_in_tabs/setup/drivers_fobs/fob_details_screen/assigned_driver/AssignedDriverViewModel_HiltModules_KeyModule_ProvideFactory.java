/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide, and throws if
 * that returns null. One shared instance serves every caller of create.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignedDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignedDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssignedDriverViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the shared instance until create first touches it, relying on
  // the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final AssignedDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignedDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
