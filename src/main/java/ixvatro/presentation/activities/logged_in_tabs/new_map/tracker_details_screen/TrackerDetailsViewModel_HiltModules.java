/*
 * Registers TrackerDetailsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to the set of known keys. The two string literals must stay
 * identical, or the lookup will not find the binding.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerDetailsViewModel_HiltModules {
  private TrackerDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.TrackerDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.TrackerDetailsViewModel";
    }
  }
}
