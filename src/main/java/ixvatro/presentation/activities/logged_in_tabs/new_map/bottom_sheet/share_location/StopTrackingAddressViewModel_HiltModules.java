/*
 * Registers StopTrackingAddressViewModel with Hilt through two Dagger modules. One adds the view
 * model's class name to a key set; the other binds the view model into a map of ViewModels under
 * that same name.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StopTrackingAddressViewModel_HiltModules {
  private StopTrackingAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey below exactly, because the set entry and the map entry are
      // joined only by this string.
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.StopTrackingAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.StopTrackingAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StopTrackingAddressViewModel vm);
  }
}
