/*
 * Registers ReportAllTrackersViewModel in Hilt's view model map. KeyModule contributes the class's
 * fully qualified name to the key set, and BindsModule binds the view model instance into the map
 * under the same string. The two string literals must stay identical so that the key set entry and
 * the map entry name the same view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportAllTrackersViewModel_HiltModules {
  private ReportAllTrackersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers.ReportAllTrackersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.reports.report_tab.all_trackers.ReportAllTrackersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportAllTrackersViewModel vm);
  }
}
