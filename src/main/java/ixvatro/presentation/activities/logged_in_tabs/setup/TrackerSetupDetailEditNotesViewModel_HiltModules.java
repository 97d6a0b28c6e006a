/*
 * Registers TrackerSetupDetailEditNotesViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule places the view model in the @HiltViewModelMap map under its fully
 * qualified class name. KeyModule adds that same string to the key set. Both literals must stay
 * identical, or the map entry and the key no longer match.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerSetupDetailEditNotesViewModel_HiltModules {
  private TrackerSetupDetailEditNotesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupDetailEditNotesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerSetupDetailEditNotesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupDetailEditNotesViewModel";
    }
  }
}
