/*
 * Registers TrackerActivationViewModel with Hilt's view model lookup. BindsModule binds the view
 * model into the HiltViewModelMap under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerActivationViewModel_HiltModules {
  private TrackerActivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must stay identical to the value returned by KeyModule.provide, since the
     * two are matched by name.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker.TrackerActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerActivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker.TrackerActivationViewModel";
    }
  }
}
