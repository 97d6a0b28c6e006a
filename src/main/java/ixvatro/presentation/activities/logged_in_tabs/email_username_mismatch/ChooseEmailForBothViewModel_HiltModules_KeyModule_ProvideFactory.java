/*
 * Serves the view model's key string to Dagger through one shared factory instance. get and
 * provide both return the KeyModule value.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseEmailForBothViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseEmailForBothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(ChooseEmailForBothViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the instance until create first reads it, and the JVM runs
   * that class initialization only once.
   */
  private static final class InstanceHolder {
    private static final ChooseEmailForBothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseEmailForBothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
