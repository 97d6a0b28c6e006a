/*
 * Registers SafetyTripReportViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule puts the view model into a map under that string key, and KeyModule adds
 * the same string to the key set. The two strings have to match, or the map entry will not be
 * found.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyTripReportViewModel_HiltModules {
  private SafetyTripReportViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.SafetyTripReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SafetyTripReportViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.safety_trip.SafetyTripReportViewModel";
    }
  }
}
