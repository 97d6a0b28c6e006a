/*
 * Dagger factory for KeyModule's key string. Both get() and the static provide() delegate to
 * KeyModule.provide() and reject a null result.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so the key set never
    // receives a null entry.
    return Preconditions.checkNotNullFromProvides(CustomersTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
