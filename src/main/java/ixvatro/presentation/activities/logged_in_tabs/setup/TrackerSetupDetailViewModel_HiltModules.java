/*
 * Registers TrackerSetupDetailViewModel with Hilt's view model lookup: BindsModule maps the
 * class's fully qualified name to the view model binding, and KeyModule adds the same name to the
 * key set. The two string literals must match exactly, or the key set and the map would disagree
 * about this view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerSetupDetailViewModel_HiltModules {
  private TrackerSetupDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackerSetupDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.TrackerSetupDetailViewModel";
    }
  }
}
