/*
 * Wraps KeyModule's view model key in a Dagger Factory, and every create call returns one shared
 * factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only when first touched, so the single factory is made lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, but here it always returns a constant string.
    return Preconditions.checkNotNullFromProvides(CustomerVisitDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
