/*
 * Registers ManageItemFobsViewModel with Hilt's view model lookup. BindsModule puts the injected
 * view model into a map keyed by its fully qualified class name, and KeyModule adds the same name
 * to the key set; the two strings are identical so the set entry pairs with the map entry.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageItemFobsViewModel_HiltModules {
  private ManageItemFobsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.ManageItemFobsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManageItemFobsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.ManageItemFobsViewModel";
    }
  }
}
