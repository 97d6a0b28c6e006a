/*
 * Creates RouteReplayMapToolsViewModel instances for Dagger. The factory holds three providers,
 * and each get() pulls one value from every provider and passes them to the view model constructor
 * in the order error handler, flow use case, update use case. create() is the static entry used to
 * wire the factory, while newInstance() builds a view model directly from dependencies that are
 * already resolved.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.map_tools.UpdateMapToolsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class RouteReplayMapToolsViewModel_Factory implements Factory<RouteReplayMapToolsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider;

  public RouteReplayMapToolsViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.updateMapToolsUseCaseProvider = updateMapToolsUseCaseProvider;
  }

  @Override
  public RouteReplayMapToolsViewModel get() {
    // Each call builds a new view model; whether the three dependencies are shared between view
    // models depends on how their providers are scoped.
    return newInstance(errorHandlerProvider.get(), getMapToolsFlowUseCaseProvider.get(), updateMapToolsUseCaseProvider.get());
  }

  public static RouteReplayMapToolsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    return new RouteReplayMapToolsViewModel_Factory(errorHandlerProvider, getMapToolsFlowUseCaseProvider, updateMapToolsUseCaseProvider);
  }

  public static RouteReplayMapToolsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase, UpdateMapToolsUseCase updateMapToolsUseCase) {
    // Argument order must match the view model constructor's parameter order.
    return new RouteReplayMapToolsViewModel(errorHandler, getMapToolsFlowUseCase, updateMapToolsUseCase);
  }
}
