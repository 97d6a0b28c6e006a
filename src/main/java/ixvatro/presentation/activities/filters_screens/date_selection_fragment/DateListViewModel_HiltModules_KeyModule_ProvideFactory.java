/*
 * Exposes the DateListViewModel key string as a Factory. Both get and provide delegate to
 * KeyModule.provide, and Preconditions.checkNotNullFromProvides rejects a null result from it.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DateListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; the factory has no
    // fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DateListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DateListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DateListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
