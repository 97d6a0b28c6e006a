/*
 * Hands KeyModule's view model key string to Dagger through one shared factory instance. Both get
 * and the static provide return KeyModule.provide's value after a non-null check.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageItemFobsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageItemFobsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageItemFobsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class so INSTANCE is created on first use of create, through JVM class initialization.
  private static final class InstanceHolder {
    private static final ManageItemFobsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageItemFobsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
