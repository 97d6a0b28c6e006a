/*
 * Registers CustomersFilterViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the key set, and BindsModule maps that same name to the view model. The
 * outer class only holds the two modules and cannot be instantiated.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomersFilterViewModel_HiltModules {
  private CustomersFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers.CustomersFilterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey has to equal the KeyModule.provide string exactly. Moving or renaming the
     * view model class means editing both.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers.CustomersFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomersFilterViewModel vm);
  }
}
