/*
 * Supplies the TrackerStatusFilterViewModel key string to Dagger by calling KeyModule.provide and
 * rejecting a null result. The factory holds no state, so every create call returns one shared
 * instance.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, so a null
    // key cannot reach the key set.
    return Preconditions.checkNotNullFromProvides(TrackerStatusFilterViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class delays creating INSTANCE until create first reads it, and JVM class
  // initialization does that exactly once, even across threads.
  private static final class InstanceHolder {
    private static final TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerStatusFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
