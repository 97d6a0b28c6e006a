/*
 * Registers TrackersTabViewModel under its fully qualified class name. BindsModule adds the view
 * model to the Hilt view model map under that string key, and KeyModule adds the same string to
 * the key set. Both literals must match exactly for the view model to be found.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt module of the view-model required for dependency-injection
 */

public final class TrackersTabViewModel_HiltModules {
  private TrackersTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.trackers.TrackersTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackersTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.trackers.TrackersTabViewModel";
    }
  }
}
