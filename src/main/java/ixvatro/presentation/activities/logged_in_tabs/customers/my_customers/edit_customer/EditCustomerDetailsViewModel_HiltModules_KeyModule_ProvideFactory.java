/*
 * Hands the EditCustomerDetailsViewModel key string to Dagger through one shared factory instance
 * held in a nested holder class.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditCustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder is initialised lazily and thread-safely
    // when it is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null. The string is a constant, so
    // the check passes.
    return Preconditions.checkNotNullFromProvides(EditCustomerDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditCustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCustomerDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
