/*
 * Offers the key string from CustomersFilterViewModel_HiltModules.KeyModule as a Dagger factory,
 * using one shared stateless instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomersFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomersFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises a NullPointerException if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(CustomersFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first create call, under JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CustomersFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
