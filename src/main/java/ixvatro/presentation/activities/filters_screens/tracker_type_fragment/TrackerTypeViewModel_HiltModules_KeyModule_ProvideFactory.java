/*
 * Exposes the TrackerTypeViewModel key string as a Dagger factory, with a null check on
 * KeyModule.provide's result. Because the factory is stateless, create hands every caller the same
 * instance.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide makes this throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(TrackerTypeViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily on the first create call; class initialization guarantees a single
  // instance.
  private static final class InstanceHolder {
    private static final TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
