/*
 * Exposes KeyModule's view model key string to Dagger as a Factory, and every create call returns
 * one shared factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerGroupsFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerGroupsFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, but here it gets a
    // constant string.
    return Preconditions.checkNotNullFromProvides(CustomerGroupsFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerGroupsFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerGroupsFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
