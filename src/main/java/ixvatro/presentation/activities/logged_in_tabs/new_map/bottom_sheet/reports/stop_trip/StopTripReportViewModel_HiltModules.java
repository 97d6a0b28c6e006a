/*
 * Registers StopTripReportViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the instance into the view model map keyed by that string, and KeyModule
 * adds the same string to the key set; the two literals match and must change together with the
 * class name.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StopTripReportViewModel_HiltModules {
  private StopTripReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.StopTripReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StopTripReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.stop_trip.StopTripReportViewModel";
    }
  }
}
