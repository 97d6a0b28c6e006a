/*
 * Registers CustomerGroupsFilterViewModel with Hilt's view model lookup in two parts. BindsModule
 * adds the view model to a ViewModel map keyed by its fully qualified class name. KeyModule adds
 * that same name to a key set. The two string literals are identical, so the map entry and the set
 * entry name the same view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerGroupsFilterViewModel_HiltModules {
  private CustomerGroupsFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups.CustomerGroupsFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerGroupsFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups.CustomerGroupsFilterViewModel";
    }
  }
}
