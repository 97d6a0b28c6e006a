package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorDriversViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MonitorDriversViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MonitorDriversViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MonitorDriversViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MonitorDriversViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
