/*
 * Supplies KeyModule's key string to Dagger through one shared factory instance held in
 * InstanceHolder; provide() passes the string through checkNotNullFromProvides, which throws if
 * the module returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyTripReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafetyTripReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafetyTripReportViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the shared instance until create() first uses it.
  private static final class InstanceHolder {
    private static final SafetyTripReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyTripReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
