/*
 * Registers MyCustomersViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by a class-name string, and KeyModule adds that same string to a key set. Hilt
 * can only match the two entries when both strings are identical.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCustomersViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private MyCustomersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.MyCustomersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyCustomersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.MyCustomersViewModel";
    }
  }
}
