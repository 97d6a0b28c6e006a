/*
 * Exposes the GroupFilterViewModel key string as a Factory. get and provide both delegate to
 * KeyModule.provide, with Preconditions.checkNotNullFromProvides turning a null result into a
 * failure.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance built when InstanceHolder is first loaded; the factory has no
    // fields, so sharing it is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
