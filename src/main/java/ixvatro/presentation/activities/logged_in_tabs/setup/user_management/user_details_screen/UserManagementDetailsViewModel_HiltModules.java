/*
 * Registers UserManagementDetailsViewModel with Hilt's view model support in two parts.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * keyed by its fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds
 * that same name to the key set. Both strings must stay identical and match the class's real name,
 * or the key set entry and the map entry will not line up.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = UserManagementDetailsViewModel.class
)
public final class UserManagementDetailsViewModel_HiltModules {
  private UserManagementDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserManagementDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsViewModel";
    }
  }
}
