/*
 * Declares the one method through which the dependency graph fills a
 * CameraActivationSuccessFragment's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

public interface CameraActivationSuccessFragment_GeneratedInjector {
  void injectCameraActivationSuccessFragment(
      CameraActivationSuccessFragment cameraActivationSuccessFragment);
}
