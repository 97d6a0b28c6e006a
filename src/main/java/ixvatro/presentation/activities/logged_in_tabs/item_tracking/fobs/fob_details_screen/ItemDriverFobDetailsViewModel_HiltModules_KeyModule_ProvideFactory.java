/*
 * Supplies the view model's key string from KeyModule.provide as a Dagger factory. create returns
 * one shared instance, held in a nested class that is initialized on first use, and provide throws
 * through checkNotNullFromProvides if the module returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemDriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemDriverFobDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemDriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemDriverFobDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
