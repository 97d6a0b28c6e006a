/*
 * Supplies the AddCustomerGroupViewModel key string to Dagger using one factory instance shared
 * through a nested holder class.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCustomerGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCustomerGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance. JVM class initialisation creates it lazily and
    // thread-safely on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null. The value is a constant, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(AddCustomerGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddCustomerGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCustomerGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
