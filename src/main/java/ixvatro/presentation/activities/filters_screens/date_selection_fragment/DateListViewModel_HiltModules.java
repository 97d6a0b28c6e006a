/*
 * Registers DateListViewModel under one key string through two modules. BindsModule places the
 * view model into a string-keyed ViewModel map marked with HiltViewModelMap. KeyModule adds the
 * same string to the HiltViewModelMap key set. The two literals must stay identical, because the
 * string is the only link between the map entry and the set entry.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DateListViewModel_HiltModules {
  /**
   * Private constructor; the outer class only holds the nested modules.
   */
  private DateListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DateListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.date_selection_fragment.DateListViewModel";
    }
  }
}
