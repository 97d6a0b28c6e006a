/*
 * Supplies the view model's key string as a Factory. create() returns one shared instance built
 * lazily through InstanceHolder, and provide() passes KeyModule's value through a non-null check
 * that throws if it is null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteReplayMapToolsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteReplayMapToolsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteReplayMapToolsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access of InstanceHolder, so the first create() call builds it.
     */
    private static final RouteReplayMapToolsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteReplayMapToolsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
