/*
 * Registers TrackerTypeViewModel with Hilt's view model lookup using two Dagger modules.
 * BindsModule places the view model in a ViewModel map under its fully qualified class name.
 * KeyModule contributes the same name to a key set. Both strings must remain identical for the map
 * entry to be matched.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerTypeViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class exists only to hold the nested modules.
   */
  private TrackerTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.tracker_type_fragment.TrackerTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerTypeViewModel vm);
  }

  /**
   * Unlike BindsModule, this module is concrete and final, since its only member is a static
   * provides method.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.tracker_type_fragment.TrackerTypeViewModel";
    }
  }
}
