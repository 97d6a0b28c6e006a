/*
 * Supplies the view model's key string to Dagger by calling KeyModule.provide and checking that
 * the result is not null. create returns one shared instance kept in a nested holder class, which
 * the JVM initialises on first access, and both get and provide return the same string.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MilesTripReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MilesTripReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MilesTripReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MilesTripReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilesTripReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
