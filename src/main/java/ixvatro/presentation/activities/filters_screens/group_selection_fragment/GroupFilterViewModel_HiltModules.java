/*
 * Registers GroupFilterViewModel under one key string through two modules. BindsModule enters the
 * view model into a string-keyed ViewModel map tagged HiltViewModelMap. KeyModule adds the
 * identical string to the HiltViewModelMap key set. The two literals must stay in sync, since the
 * shared string is what ties the set entry to the map entry.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupFilterViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private GroupFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.group_selection_fragment.GroupFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.group_selection_fragment.GroupFilterViewModel";
    }
  }
}
