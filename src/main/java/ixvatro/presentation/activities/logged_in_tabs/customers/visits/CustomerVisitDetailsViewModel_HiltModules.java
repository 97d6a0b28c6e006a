/*
 * Registers CustomerVisitDetailsViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to a key set. Both string literals are identical, so the two entries refer to one view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerVisitDetailsViewModel_HiltModules {
  private CustomerVisitDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerVisitDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitDetailsViewModel";
    }
  }
}
