/*
 * Registers TrackerStatusFilterViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set. The two strings are identical and must stay so,
 * because the set and the map are matched by that key.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerStatusFilterViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private TrackerStatusFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no new construction logic: the map entry is built wherever
     * TrackerStatusFilterViewModel itself is provided.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment.TrackerStatusFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerStatusFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment.TrackerStatusFilterViewModel";
    }
  }
}
