/*
 * Dagger Factory that returns the view model key string from KeyModule.provide().
 * checkNotNullFromProvides fails if that method ever returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the view model key string. create() always returns one shared instance.
 */
public final class RouteReplayOverallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so both routes share the same null check.
    return provide();
  }

  public static RouteReplayOverallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteReplayOverallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create() call, thread-safely and without a
   * lock.
   */
  private static final class InstanceHolder {
    private static final RouteReplayOverallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteReplayOverallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
