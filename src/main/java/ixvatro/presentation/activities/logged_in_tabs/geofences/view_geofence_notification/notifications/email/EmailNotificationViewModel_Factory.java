/*
 * Builds EmailNotificationViewModel instances for Dagger from one error-handler Provider. Each get
 * asks the provider for a value and passes it to newInstance. newInstance can also be called
 * directly with a handler that is already at hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class EmailNotificationViewModel_Factory implements Factory<EmailNotificationViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public EmailNotificationViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EmailNotificationViewModel get() {
    // A new view model is built on every call; the factory itself keeps no instance.
    return newInstance(errorHandlerProvider.get());
  }

  public static EmailNotificationViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new EmailNotificationViewModel_Factory(errorHandlerProvider);
  }

  public static EmailNotificationViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new EmailNotificationViewModel(errorHandler);
  }
}
