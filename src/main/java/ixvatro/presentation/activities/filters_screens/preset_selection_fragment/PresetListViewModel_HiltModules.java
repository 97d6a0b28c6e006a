/*
 * Registers PresetListViewModel with Hilt's ViewModel lookup, keyed by its fully qualified class
 * name. BindsModule places the ViewModel into the @HiltViewModelMap map under that key, and
 * KeyModule contributes the same key to the key set. Renaming the class or package means changing
 * both literals together.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PresetListViewModel_HiltModules {
  private PresetListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.preset_selection_fragment.PresetListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PresetListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.preset_selection_fragment.PresetListViewModel";
    }
  }
}
