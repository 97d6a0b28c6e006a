/*
 * Registers TrackerSetupViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map, keyed by a string. KeyModule adds that
 * same string to the key set. Both literals spell the class's fully qualified name and must stay
 * identical, so moving or renaming the class means updating both.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerSetupViewModel_HiltModules {
  private TrackerSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupViewModel";
    }
  }
}
