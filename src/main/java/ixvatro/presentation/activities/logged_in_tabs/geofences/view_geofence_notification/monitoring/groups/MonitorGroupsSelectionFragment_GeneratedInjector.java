package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = MonitorGroupsSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@Generated(
    value = "dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator",
    comments = "https://dagger.dev/hilt/view-model"
)
public interface MonitorGroupsSelectionFragment_GeneratedInjector {
  void injectMonitorGroupsSelectionFragment(
      MonitorGroupsSelectionFragment monitorGroupsSelectionFragment);
}
