/*
 * Registers EditCustomerDetailsViewModel with Hilt's view-model lookup. BindsModule maps a
 * class-name string to the view model, and KeyModule adds the same string to a key set. Both
 * strings must match exactly for Hilt to resolve the view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCustomerDetailsViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the nested modules.
   */
  private EditCustomerDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.EditCustomerDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditCustomerDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.EditCustomerDetailsViewModel";
    }
  }
}
