/*
 * Adds UserManagementViewModel to Hilt's view model lookup through two modules. The two string
 * literals must match each other and the class's fully qualified name, since the key set and the
 * map are joined by that string.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers {@link UserManagementViewModel} under its class name in Hilt's view model key set and map.
 */
public final class UserManagementViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    /**
     * The private constructor blocks instantiation, since the module's only method is static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.UserManagementViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.UserManagementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserManagementViewModel vm);
  }

  private UserManagementViewModel_HiltModules() {
  }
}
