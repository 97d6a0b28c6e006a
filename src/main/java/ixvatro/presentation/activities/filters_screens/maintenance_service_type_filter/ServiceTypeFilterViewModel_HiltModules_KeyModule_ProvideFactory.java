/*
 * Supplies the ServiceTypeFilterViewModel key string as a Dagger Factory. get() delegates to
 * provide(), which reads KeyModule.provide() and fails fast through checkNotNullFromProvides if
 * that returns null.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ServiceTypeFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class on first access, so the single INSTANCE is created
   * lazily when create() is first called and is then shared.
   */
  private static final class InstanceHolder {
    private static final ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceTypeFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
