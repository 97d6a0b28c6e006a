/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance, with
 * provide() checking that the module's result is not null.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerMapToolsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerMapToolsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerMapToolsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class creates INSTANCE lazily on the first create() call, and the JVM's class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final CustomerMapToolsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerMapToolsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
