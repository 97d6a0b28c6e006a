/*
 * Registers TrackerFilterViewModel with Hilt's ViewModel lookup under its fully qualified class
 * name. BindsModule contributes the instance to the @HiltViewModelMap map under that key, and
 * KeyModule adds the identical string to the key set. Both literals must stay equal for the
 * ViewModel to be found.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerFilterViewModel_HiltModules {
  private TrackerFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.TrackerFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.tracker_selection_fragment.TrackerFilterViewModel";
    }
  }
}
