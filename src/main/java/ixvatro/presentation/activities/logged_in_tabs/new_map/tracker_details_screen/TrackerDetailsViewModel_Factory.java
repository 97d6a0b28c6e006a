/*
 * Builds TrackerDetailsViewModel instances for dependency injection by holding one Provider per
 * constructor dependency and resolving the providers only when an instance is requested. The
 * constructor and create() store the eleven providers. get() asks each provider for its value and
 * passes the results to newInstance(), which calls the view model constructor positionally. The
 * only state kept between calls is the stored providers, so every get() call produces a separate
 * view model object; whether the dependencies themselves are shared depends on how each provider
 * is bound.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase;
import ixvatro.domain.usecases.tracker.GetTrackerDetailsUseCase;
import ixvatro.domain.usecases.tracker.UpdateTrackerDetailsUseCase;
import ixvatro.domain.usecases.tracker_in_memory.ClearTrackerInMemoryUseCase;
import ixvatro.domain.usecases.tracker_in_memory.GetRefreshActionUseCase;
import ixvatro.domain.usecases.tracker_in_memory.GetSelectedTrackerUseCase;
import ixvatro.domain.usecases.tracker_in_memory.SendRefreshActionUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerDetailsViewModel_Factory implements Factory<TrackerDetailsViewModel> {
  // Each field holds a Provider rather than a resolved dependency, so nothing is created until
  // get() runs, and each get() call fetches values afresh from the providers.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider;

  private final Provider<GetRefreshActionUseCase> getRefreshActionUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  private final Provider<ClearTrackerInMemoryUseCase> clearTrackerInMemoryUseCaseProvider;

  private final Provider<GetTrackerDetailsUseCase> getTrackerDetailsUseCaseProvider;

  private final Provider<UpdateTrackerDetailsUseCase> updateTrackerDetailsUseCaseProvider;

  private final Provider<GetSelectedTrackerUseCase> getSelectedTrackerUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SendRefreshActionUseCase> sendRefreshActionUseCaseProvider;

  // Stores the providers without calling them. The parameter order mirrors newInstance() and the
  // view model constructor, and create() relies on the same order.
  public TrackerDetailsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<GetRefreshActionUseCase> getRefreshActionUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<ClearTrackerInMemoryUseCase> clearTrackerInMemoryUseCaseProvider,
      Provider<GetTrackerDetailsUseCase> getTrackerDetailsUseCaseProvider,
      Provider<UpdateTrackerDetailsUseCase> updateTrackerDetailsUseCaseProvider,
      Provider<GetSelectedTrackerUseCase> getSelectedTrackerUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SendRefreshActionUseCase> sendRefreshActionUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.getMetricUnitsFlowUseCaseProvider = getMetricUnitsFlowUseCaseProvider;
    this.getRefreshActionUseCaseProvider = getRefreshActionUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.clearTrackerInMemoryUseCaseProvider = clearTrackerInMemoryUseCaseProvider;
    this.getTrackerDetailsUseCaseProvider = getTrackerDetailsUseCaseProvider;
    this.updateTrackerDetailsUseCaseProvider = updateTrackerDetailsUseCaseProvider;
    this.getSelectedTrackerUseCaseProvider = getSelectedTrackerUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.sendRefreshActionUseCaseProvider = sendRefreshActionUseCaseProvider;
  }

  // Resolves all eleven providers left to right, in argument order, and then delegates
  // construction to newInstance(). A provider that throws stops construction before any view model
  // exists.
  @Override
  public TrackerDetailsViewModel get() {
    return newInstance(errorHandlerProvider.get(), getAccountInfoFlowUseCaseProvider.get(), getMetricUnitsFlowUseCaseProvider.get(), getRefreshActionUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), clearTrackerInMemoryUseCaseProvider.get(), getTrackerDetailsUseCaseProvider.get(), updateTrackerDetailsUseCaseProvider.get(), getSelectedTrackerUseCaseProvider.get(), applicationProvider.get(), sendRefreshActionUseCaseProvider.get());
  }

  // Static entry point equivalent to the public constructor, so wiring code can obtain a factory
  // without calling new directly.
  public static TrackerDetailsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<GetRefreshActionUseCase> getRefreshActionUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<ClearTrackerInMemoryUseCase> clearTrackerInMemoryUseCaseProvider,
      Provider<GetTrackerDetailsUseCase> getTrackerDetailsUseCaseProvider,
      Provider<UpdateTrackerDetailsUseCase> updateTrackerDetailsUseCaseProvider,
      Provider<GetSelectedTrackerUseCase> getSelectedTrackerUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SendRefreshActionUseCase> sendRefreshActionUseCaseProvider) {
    return new TrackerDetailsViewModel_Factory(errorHandlerProvider, getAccountInfoFlowUseCaseProvider, getMetricUnitsFlowUseCaseProvider, getRefreshActionUseCaseProvider, getAccountInfoUseCaseProvider, clearTrackerInMemoryUseCaseProvider, getTrackerDetailsUseCaseProvider, updateTrackerDetailsUseCaseProvider, getSelectedTrackerUseCaseProvider, applicationProvider, sendRefreshActionUseCaseProvider);
  }

  // Constructs the view model directly from already-resolved dependencies and bypasses the
  // providers. The arguments pass through in the same order, so adding or reordering a view model
  // constructor parameter means updating this method, get(), create() and the constructor
  // together.
  public static TrackerDetailsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      GetMetricUnitsFlowUseCase getMetricUnitsFlowUseCase,
      GetRefreshActionUseCase getRefreshActionUseCase, GetAccountInfoUseCase getAccountInfoUseCase,
      ClearTrackerInMemoryUseCase clearTrackerInMemoryUseCase,
      GetTrackerDetailsUseCase getTrackerDetailsUseCase,
      UpdateTrackerDetailsUseCase updateTrackerDetailsUseCase,
      GetSelectedTrackerUseCase getSelectedTrackerUseCase, Application application,
      SendRefreshActionUseCase sendRefreshActionUseCase) {
    return new TrackerDetailsViewModel(errorHandler, getAccountInfoFlowUseCase, getMetricUnitsFlowUseCase, getRefreshActionUseCase, getAccountInfoUseCase, clearTrackerInMemoryUseCase, getTrackerDetailsUseCase, updateTrackerDetailsUseCase, getSelectedTrackerUseCase, application, sendRefreshActionUseCase);
  }
}
