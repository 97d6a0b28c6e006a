/*
 * Registers MilesTripReportViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the view model to the map of ViewModel bindings under that string, and
 * KeyModule adds the same string to the key set, so the two literals must stay identical.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MilesTripReportViewModel_HiltModules {
  private MilesTripReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.MilesTripReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MilesTripReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.miles_trip.MilesTripReportViewModel";
    }
  }
}
