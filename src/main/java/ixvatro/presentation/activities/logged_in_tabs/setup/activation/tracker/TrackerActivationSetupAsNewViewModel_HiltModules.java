/*
 * Registers TrackerActivationSetupAsNewViewModel with Hilt's view-model lookup. BindsModule puts
 * the view model into a map keyed by its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerActivationSetupAsNewViewModel_HiltModules {
  private TrackerActivationSetupAsNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker.TrackerActivationSetupAsNewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerActivationSetupAsNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, since both name the same
      // entry.
      return "ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker.TrackerActivationSetupAsNewViewModel";
    }
  }
}
