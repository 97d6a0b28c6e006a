/*
 * Turns KeyModule.provide() into a Dagger Factory<String>, through which the component adds the
 * view model's name to the key set. get() and the static provide() return the same string every
 * time.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(TripUsageHoursReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds INSTANCE on the first create() call, and JVM class initialization
   * ensures there is only one instance across threads.
   */
  private static final class InstanceHolder {
    private static final TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
