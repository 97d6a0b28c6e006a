/*
 * Builds PushNotificationUsersViewModel instances for Dagger from two Providers: one for the error
 * handler and one for the use case that loads notification form data. get resolves both providers
 * and hands the values to newInstance, which is the single place where the constructor is called.
 * create builds a factory from the two providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.user.LoadNotificationFormDataUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class PushNotificationUsersViewModel_Factory implements Factory<PushNotificationUsersViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<LoadNotificationFormDataUseCase> loadNotificationFormDataUseCaseProvider;

  public PushNotificationUsersViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<LoadNotificationFormDataUseCase> loadNotificationFormDataUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.loadNotificationFormDataUseCaseProvider = loadNotificationFormDataUseCaseProvider;
  }

  @Override
  public PushNotificationUsersViewModel get() {
    // Arguments are resolved in constructor order, error handler first. Each call yields a new
    // view model, while the dependencies follow their own bindings' scope.
    return newInstance(errorHandlerProvider.get(), loadNotificationFormDataUseCaseProvider.get());
  }

  public static PushNotificationUsersViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<LoadNotificationFormDataUseCase> loadNotificationFormDataUseCaseProvider) {
    return new PushNotificationUsersViewModel_Factory(errorHandlerProvider, loadNotificationFormDataUseCaseProvider);
  }

  public static PushNotificationUsersViewModel newInstance(ErrorHandlerDelegate errorHandler,
      LoadNotificationFormDataUseCase loadNotificationFormDataUseCase) {
    // Can be used without providers when both dependencies are already at hand.
    return new PushNotificationUsersViewModel(errorHandler, loadNotificationFormDataUseCase);
  }
}
