/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model key string. create() returns
 * one shared instance held in a lazily loaded nested class, since the factory keeps no state.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TrackersTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackersTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, which keeps a null key out of the key set.
    return Preconditions.checkNotNullFromProvides(TrackersTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackersTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackersTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
