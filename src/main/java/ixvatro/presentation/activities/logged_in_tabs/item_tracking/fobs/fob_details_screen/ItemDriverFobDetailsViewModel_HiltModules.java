/*
 * Registers ItemDriverFobDetailsViewModel for Hilt's view model lookup through two Dagger modules
 * keyed by the class's fully qualified name. BindsModule puts the view model into a map of
 * ViewModel bindings under that name, and KeyModule adds the same name to a key set. The two
 * strings must stay identical for the lookup to match.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemDriverFobDetailsViewModel_HiltModules {
  private ItemDriverFobDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.ItemDriverFobDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItemDriverFobDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.ItemDriverFobDetailsViewModel";
    }
  }
}
