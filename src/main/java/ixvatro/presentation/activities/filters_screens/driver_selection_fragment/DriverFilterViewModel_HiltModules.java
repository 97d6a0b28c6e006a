/*
 * Registers DriverFilterViewModel under one key string through two modules. BindsModule binds the
 * view model into a string-keyed ViewModel map tagged HiltViewModelMap. KeyModule contributes the
 * same string to the HiltViewModelMap key set. Renaming or moving the view model class means
 * updating both literals together, or the map entry and the key set entry no longer match.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverFilterViewModel_HiltModules {
  /**
   * Private constructor; the outer class is only a container for the nested modules.
   */
  private DriverFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.driver_selection_fragment.DriverFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DriverFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.driver_selection_fragment.DriverFilterViewModel";
    }
  }
}
