/*
 * Registers UserVisibleGroupsViewModel for Hilt's view-model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of known keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserVisibleGroupsViewModel_HiltModules {
  private UserVisibleGroupsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one returned by KeyModule.provide must be kept identical, so that
     * the key set and the map agree.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.UserVisibleGroupsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserVisibleGroupsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.UserVisibleGroupsViewModel";
    }
  }
}
