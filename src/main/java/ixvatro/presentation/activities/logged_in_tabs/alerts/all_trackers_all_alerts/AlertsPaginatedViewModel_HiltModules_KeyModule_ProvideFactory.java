/*
 * Gives Dagger the AlertsPaginatedViewModel key string. get() and the static provide() share one
 * path: call KeyModule.provide(), then fail on null. The factory carries no state, so a single
 * instance is reused.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertsPaginatedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder idiom: INSTANCE is created on the first create() call, guarded by class
     * initialization.
     */
    private static final AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
