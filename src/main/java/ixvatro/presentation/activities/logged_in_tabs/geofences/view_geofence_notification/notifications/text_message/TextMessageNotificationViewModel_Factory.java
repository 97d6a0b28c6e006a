/*
 * Builds TextMessageNotificationViewModel instances for Dagger. Each get() takes an
 * ErrorHandlerDelegate from the held provider and passes it to the view model constructor through
 * newInstance.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class TextMessageNotificationViewModel_Factory implements Factory<TextMessageNotificationViewModel> {
  /**
   * This provider is asked for a delegate on every get() call, so whether two view models share a
   * delegate depends on how the provider is scoped.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public TextMessageNotificationViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TextMessageNotificationViewModel get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static TextMessageNotificationViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new TextMessageNotificationViewModel_Factory(errorHandlerProvider);
  }

  public static TextMessageNotificationViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new TextMessageNotificationViewModel(errorHandler);
  }
}
