/*
 * Supplies KeyModule's key string to Dagger. get() and provide() return it after
 * checkNotNullFromProvides, which throws if provide() returns null, and create() always returns
 * the single instance held in InstanceHolder.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemTrackingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ItemTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
