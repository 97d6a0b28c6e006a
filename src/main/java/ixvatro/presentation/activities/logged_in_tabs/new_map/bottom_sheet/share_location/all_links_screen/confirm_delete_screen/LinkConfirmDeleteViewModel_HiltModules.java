/*
 * Registers LinkConfirmDeleteViewModel with Hilt's ViewModel multibindings. BindsModule places it
 * into the ViewModel map keyed by its fully qualified class name, and KeyModule contributes the
 * same name to the key set. Both literals must stay identical and must track the class's package
 * and name if either changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkConfirmDeleteViewModel_HiltModules {
  private LinkConfirmDeleteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen.LinkConfirmDeleteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LinkConfirmDeleteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen.LinkConfirmDeleteViewModel";
    }
  }
}
