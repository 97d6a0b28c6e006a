/*
 * Wraps KeyModule's key string as a Dagger factory. create returns one shared instance, made
 * lazily the first time InstanceHolder is loaded. provide delegates to KeyModule.provide and
 * rejects a null result through checkNotNullFromProvides.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The string is re-read from KeyModule on every call rather than cached here.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManageLinksViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
