/*
 * Registers GlobalFilterViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a string-keyed map under its fully qualified class name, and KeyModule adds that same name
 * to a key set. The two strings must stay identical for the lookup to match.
 */
package ixvatro.presentation.activities.filters_screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalFilterViewModel_HiltModules {
  private GlobalFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding only, so no code runs here: Dagger exposes the injectable view model as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.GlobalFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GlobalFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes exactly one string to Hilt's key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.GlobalFilterViewModel";
    }
  }
}
