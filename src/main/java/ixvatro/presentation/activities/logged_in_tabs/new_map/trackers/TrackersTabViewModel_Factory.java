/*
 * Builds TrackersTabViewModel instances for dependency injection from four stored providers. get()
 * resolves each provider and passes the values to newInstance(), which calls the view model
 * constructor in the same order. Each get() therefore returns a new view model, and the
 * dependencies are resolved only at that moment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.trackers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.interactors.stomp_client.StompClientInteractor;
import ixvatro.domain.usecases.account_settings.GetMetricUnitsFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrackersTabViewModel_Factory implements Factory<TrackersTabViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<StompClientInteractor> stompClientInteractorProvider;

  private final Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider;

  // The environment manager is requested as the concrete EnvironmentManagerImpl class, so the
  // binding graph must be able to supply that class itself.
  private final Provider<EnvironmentManagerImpl> environmentManagerImplProvider;

  public TrackersTabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<StompClientInteractor> stompClientInteractorProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerImplProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.stompClientInteractorProvider = stompClientInteractorProvider;
    this.getMetricUnitsFlowUseCaseProvider = getMetricUnitsFlowUseCaseProvider;
    this.environmentManagerImplProvider = environmentManagerImplProvider;
  }

  // Providers are resolved in argument order only when a view model is requested. An exception
  // from any provider stops construction.
  @Override
  public TrackersTabViewModel get() {
    return newInstance(errorHandlerProvider.get(), stompClientInteractorProvider.get(), getMetricUnitsFlowUseCaseProvider.get(), environmentManagerImplProvider.get());
  }

  // Static counterpart of the constructor, which wiring code uses to obtain a factory for the four
  // providers.
  public static TrackersTabViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<StompClientInteractor> stompClientInteractorProvider,
      Provider<GetMetricUnitsFlowUseCase> getMetricUnitsFlowUseCaseProvider,
      Provider<EnvironmentManagerImpl> environmentManagerImplProvider) {
    return new TrackersTabViewModel_Factory(errorHandlerProvider, stompClientInteractorProvider, getMetricUnitsFlowUseCaseProvider, environmentManagerImplProvider);
  }

  // Builds the view model from already-resolved values. Its parameter order must match the view
  // model constructor and the order used in get().
  public static TrackersTabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      StompClientInteractor stompClientInteractor,
      GetMetricUnitsFlowUseCase getMetricUnitsFlowUseCase,
      EnvironmentManagerImpl environmentManagerImpl) {
    return new TrackersTabViewModel(errorHandler, stompClientInteractor, getMetricUnitsFlowUseCase, environmentManagerImpl);
  }
}
