/*
 * Registers CustomerMapToolsViewModel with Hilt's view-model lookup through two modules:
 * BindsModule puts the instance into a map keyed by the fully qualified class name, and KeyModule
 * adds the same name to a key set.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerMapToolsViewModel_HiltModules {
  private CustomerMapToolsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one that KeyModule returns are identical literals, so the map entry
     * and the key-set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.map.CustomerMapToolsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerMapToolsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.map.CustomerMapToolsViewModel";
    }
  }
}
