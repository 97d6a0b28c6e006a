/*
 * Registers IdleTripReportViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule adds the instance to a ViewModel map under its fully qualified class name, and
 * KeyModule adds that same name to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdleTripReportViewModel_HiltModules {
  private IdleTripReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides, or the two entries would not match up.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.IdleTripReportViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IdleTripReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.reports.idle_trip.IdleTripReportViewModel";
    }
  }
}
