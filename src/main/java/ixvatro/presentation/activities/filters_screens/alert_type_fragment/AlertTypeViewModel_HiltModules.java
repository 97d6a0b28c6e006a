/*
 * Registers AlertTypeViewModel for Hilt's view model lookup. BindsModule maps the view model under
 * its fully qualified class name as a ViewModel, and KeyModule contributes the same name to the
 * key set. A mismatch between the two strings would break the lookup.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertTypeViewModel_HiltModules {
  private AlertTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger forwards the injectable view model into the map, and no method body runs.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.alert_type_fragment.AlertTypeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlertTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name as a single entry in Hilt's set of view model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.alert_type_fragment.AlertTypeViewModel";
    }
  }
}
