/*
 * Exposes KeyModule's view model key string as a Dagger Factory and shares one stateless instance
 * through a lazily loaded holder class. get() delegates to the static provide().
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackerDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(TrackerDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackerDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackerDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
