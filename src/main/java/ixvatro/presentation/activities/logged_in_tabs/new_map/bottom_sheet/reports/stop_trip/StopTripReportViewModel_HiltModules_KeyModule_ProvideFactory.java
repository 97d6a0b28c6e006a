/*
 * Supplies the view model key string from KeyModule as a Dagger Factory. create returns one shared
 * instance kept in a nested holder class, which the JVM initialises on first access, and provide
 * delegates to KeyModule.provide through a check that throws if the result is null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StopTripReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StopTripReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StopTripReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StopTripReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopTripReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
