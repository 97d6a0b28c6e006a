/*
 * Exposes the TrackerFilterViewModel key string through a Dagger Factory. get() and the static
 * provide() both call KeyModule.provide(), and checkNotNullFromProvides turns a null key into an
 * immediate failure.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackerFilterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared factory. The JVM's class initialisation creates it lazily and safely on
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
