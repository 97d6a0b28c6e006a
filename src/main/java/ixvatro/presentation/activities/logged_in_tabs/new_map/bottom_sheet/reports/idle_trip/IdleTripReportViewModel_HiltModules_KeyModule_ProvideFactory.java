/*
 * Supplies KeyModule's key string to Dagger as a stateless Factory, with create() returning one
 * shared instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IdleTripReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdleTripReportViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(IdleTripReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdleTripReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdleTripReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
