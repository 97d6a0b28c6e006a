/*
 * Registers MoreViewModel with Hilt's view model lookup. BindsModule puts it into a ViewModel map
 * keyed by its full class name, and KeyModule adds the same name to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.more.MoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds, so the key set entry and the map entry name the same
      // view model.
      return "ixvatro.presentation.activities.logged_in_tabs.more.MoreViewModel";
    }
  }
}
