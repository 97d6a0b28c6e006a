/*
 * Registers ItemTrackingViewModel with Hilt. BindsModule binds it into the ViewModel map keyed by
 * its fully qualified class name, and KeyModule adds the same name to the key set, so both
 * literals must stay identical.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemTrackingViewModel_HiltModules {
  private ItemTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.item_tracking.ItemTrackingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ItemTrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns only the key string; the view model itself comes from the map entry bound in
     * BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.item_tracking.ItemTrackingViewModel";
    }
  }
}
