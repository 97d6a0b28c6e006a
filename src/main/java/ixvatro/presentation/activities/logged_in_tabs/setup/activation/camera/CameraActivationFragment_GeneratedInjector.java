/*
 * Declares the single method through which the dependency-injection component fills a
 * CameraActivationFragment's injected fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera;

public interface CameraActivationFragment_GeneratedInjector {
  void injectCameraActivationFragment(CameraActivationFragment cameraActivationFragment);
}
