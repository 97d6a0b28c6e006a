/*
 * Registers UserGroupAssignmentViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the instance into a map of ViewModel bindings under its fully qualified class name, and
 * KeyModule adds the same name to the set of known keys. The two strings must stay identical, or
 * the key set entry and the map entry would not refer to the same view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserGroupAssignmentViewModel_HiltModules {
  private UserGroupAssignmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen.UserGroupAssignmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserGroupAssignmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen.UserGroupAssignmentViewModel";
    }
  }
}
