/*
 * Registers StopTrackingCustomerPickerViewModel with Hilt's view-model lookup in two parts.
 * KeyModule adds the class's fully qualified name to a key set, and BindsModule puts the view
 * model into a map under that same string. The two strings are written out separately, so moving
 * or renaming the class means updating both.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StopTrackingCustomerPickerViewModel_HiltModules {
  private StopTrackingCustomerPickerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer.StopTrackingCustomerPickerViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a binding rather than a provider method, so the map entry reuses however
     * StopTrackingCustomerPickerViewModel itself is constructed.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer.StopTrackingCustomerPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StopTrackingCustomerPickerViewModel vm);
  }
}
