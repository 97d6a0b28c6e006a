/*
 * Declares the hook Hilt uses to inject a CameraSetupFragment's members.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

public interface CameraSetupFragment_GeneratedInjector {
  void injectCameraSetupFragment(CameraSetupFragment cameraSetupFragment);
}
