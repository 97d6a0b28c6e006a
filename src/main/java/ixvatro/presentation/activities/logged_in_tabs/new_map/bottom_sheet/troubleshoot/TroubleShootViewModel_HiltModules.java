/*
 * Registers TroubleShootViewModel with Hilt's view model machinery through two modules that must
 * use the same fully qualified class name string. BindsModule puts the view model into the keyed
 * view model map, and KeyModule adds that key to the key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TroubleShootViewModel_HiltModules {
  private TroubleShootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If the class is renamed or moved, this key and the string in KeyModule have to change
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot.TroubleShootViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TroubleShootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot.TroubleShootViewModel";
    }
  }
}
