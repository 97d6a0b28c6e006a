/*
 * Produces SingleAlertViewModel instances for Dagger from four Providers: error handler, app
 * shared preferences, and the Owlcam and Linxcam video use cases. get() resolves each Provider on
 * every call and passes the values, in constructor order, to newInstance, which calls the
 * constructor. create() wraps existing Providers into a factory, and newInstance builds the view
 * model directly from values the caller already holds. The two video use cases have distinct
 * types, so they cannot be swapped without a compile error.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.preferences.AppSharedPreferences;
import ixvatro.domain.usecases.video.GetLinxcamVideoUseCase;
import ixvatro.domain.usecases.video.GetOwlcamVideoUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class SingleAlertViewModel_Factory implements Factory<SingleAlertViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<AppSharedPreferences> appPrefProvider;

  private final Provider<GetOwlcamVideoUseCase> getOwlcamUseCaseProvider;

  private final Provider<GetLinxcamVideoUseCase> getLinxcamUseCaseProvider;

  public SingleAlertViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AppSharedPreferences> appPrefProvider,
      Provider<GetOwlcamVideoUseCase> getOwlcamUseCaseProvider,
      Provider<GetLinxcamVideoUseCase> getLinxcamUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appPrefProvider = appPrefProvider;
    this.getOwlcamUseCaseProvider = getOwlcamUseCaseProvider;
    this.getLinxcamUseCaseProvider = getLinxcamUseCaseProvider;
  }

  @Override
  public SingleAlertViewModel get() {
    // No caching: two get() calls return two view models, each receiving whatever instances the
    // Providers hand back at that moment.
    return newInstance(errorHandlerProvider.get(), appPrefProvider.get(), getOwlcamUseCaseProvider.get(), getLinxcamUseCaseProvider.get());
  }

  public static SingleAlertViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AppSharedPreferences> appPrefProvider,
      Provider<GetOwlcamVideoUseCase> getOwlcamUseCaseProvider,
      Provider<GetLinxcamVideoUseCase> getLinxcamUseCaseProvider) {
    return new SingleAlertViewModel_Factory(errorHandlerProvider, appPrefProvider, getOwlcamUseCaseProvider, getLinxcamUseCaseProvider);
  }

  public static SingleAlertViewModel newInstance(ErrorHandlerDelegate errorHandler,
      AppSharedPreferences appPref, GetOwlcamVideoUseCase getOwlcamUseCase,
      GetLinxcamVideoUseCase getLinxcamUseCase) {
    return new SingleAlertViewModel(errorHandler, appPref, getOwlcamUseCase, getLinxcamUseCase);
  }
}
