/*
 * Registers ServiceTypeFilterViewModel with Hilt's ViewModel lookup under its fully qualified
 * class name. BindsModule puts the instance into the @HiltViewModelMap multibinding map under that
 * string. KeyModule adds the same string to the key set, so the two literals must stay identical.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceTypeFilterViewModel_HiltModules {
  private ServiceTypeFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter.ServiceTypeFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceTypeFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds to a set rather than a map, so registering the same key twice collapses to one entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter.ServiceTypeFilterViewModel";
    }
  }
}
