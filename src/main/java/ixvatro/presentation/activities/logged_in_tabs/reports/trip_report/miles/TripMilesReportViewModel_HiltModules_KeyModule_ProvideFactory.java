/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, so the component can add the view
 * model's name to the key set. get() and the static provide() return the same string on every
 * call.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(TripMilesReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so INSTANCE is built on the first create() call; class initialization
     * yields one instance without locking.
     */
    private static final TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
