/*
 * Exposes the SingleAlertViewModel key string from the Hilt key module as a Dagger Factory. A
 * single shared instance is created through InstanceHolder on first use of create(). provide()
 * delegates to KeyModule.provide() and throws if that method ever returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingleAlertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingleAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
