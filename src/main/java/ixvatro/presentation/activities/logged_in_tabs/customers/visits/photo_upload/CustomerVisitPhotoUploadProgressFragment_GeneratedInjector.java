/*
 * Declares the single hook through which the dependency injector fills the fields of a
 * CustomerVisitPhotoUploadProgressFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload;

public interface CustomerVisitPhotoUploadProgressFragment_GeneratedInjector {
  void injectCustomerVisitPhotoUploadProgressFragment(
      CustomerVisitPhotoUploadProgressFragment customerVisitPhotoUploadProgressFragment);
}
