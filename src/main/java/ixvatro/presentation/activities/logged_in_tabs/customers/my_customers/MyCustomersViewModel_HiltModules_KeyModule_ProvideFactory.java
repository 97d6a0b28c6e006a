/*
 * Supplies the MyCustomersViewModel key string to Dagger through a single shared factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCustomersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCustomersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first access, and JVM class initialisation makes the
    // one instance thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null. The string here is a constant, so that
    // check passes.
    return Preconditions.checkNotNullFromProvides(MyCustomersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCustomersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCustomersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
