/*
 * Registers CameraActivationSuccessViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a map, and KeyModule adds the same fully qualified class name to a key set. Both
 * strings must match exactly. If they differ, the key set and the map disagree and the view model
 * cannot be found by its name.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraActivationSuccessViewModel_HiltModules {
  private CameraActivationSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraActivationSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CameraActivationSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.CameraActivationSuccessViewModel";
    }
  }
}
