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
public final class CustomersMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomersMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomersMapViewModel_HiltModules.KeyModule.provide());
  }

  // Lazily holds the single factory instance, created on the first create() call.
  private static final class InstanceHolder {
    private static final CustomersMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
