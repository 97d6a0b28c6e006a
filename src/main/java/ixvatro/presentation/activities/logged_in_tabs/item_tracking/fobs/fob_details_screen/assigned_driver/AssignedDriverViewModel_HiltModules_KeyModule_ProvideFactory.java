/*
 * Supplies the view model's class-name key as a Dagger Factory<String>. provide() forwards to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that ever returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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

  /**
   * Holder idiom: the single stateless instance is created on first use of create(), through JVM
   * class initialisation.
   */
  private static final class InstanceHolder {
    private static final AssignedDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignedDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
