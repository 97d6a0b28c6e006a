/*
 * Wraps the confirm-delete KeyModule string as a Dagger factory. create hands out one shared
 * instance, which is created lazily when InstanceHolder is first loaded. provide calls
 * KeyModule.provide on each use and throws through checkNotNullFromProvides if that returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LinkConfirmDeleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on the first create call, so the instance exists only once
     * it is needed.
     */
    private static final LinkConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
