/*
 * Registers TrackerActivationTransferHistoryViewModel with Hilt's view model lookup. BindsModule
 * puts the view model into the HiltViewModelMap under its fully qualified class name, and
 * KeyModule adds that same string to the key set. The two strings are identical, so the key set
 * entry matches the map key.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerActivationTransferHistoryViewModel_HiltModules {
  private TrackerActivationTransferHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker.TrackerActivationTransferHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerActivationTransferHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker.TrackerActivationTransferHistoryViewModel";
    }
  }
}
