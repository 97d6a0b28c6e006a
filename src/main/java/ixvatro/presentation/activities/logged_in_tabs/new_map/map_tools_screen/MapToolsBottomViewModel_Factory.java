/*
 * Builds MapToolsBottomViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency. On each get() it pulls a value from all three providers and passes them
 * to the view model constructor through newInstance(). The static create() wraps a set of
 * providers in a new factory. newInstance() builds directly from dependencies the caller already
 * holds.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.map_tools.UpdateMapToolsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MapToolsBottomViewModel_Factory implements Factory<MapToolsBottomViewModel> {
  /**
   * Each provider is asked again on every get(), so whether callers share one dependency instance
   * is up to the provider, not this factory.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider;

  public MapToolsBottomViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.updateMapToolsUseCaseProvider = updateMapToolsUseCaseProvider;
  }

  @Override
  public MapToolsBottomViewModel get() {
    // Every call builds a new view model. The arguments keep the constructor's order: error
    // handler, flow use case, then update use case.
    return newInstance(errorHandlerProvider.get(), getMapToolsFlowUseCaseProvider.get(), updateMapToolsUseCaseProvider.get());
  }

  public static MapToolsBottomViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    return new MapToolsBottomViewModel_Factory(errorHandlerProvider, getMapToolsFlowUseCaseProvider, updateMapToolsUseCaseProvider);
  }

  /**
   * Shared by get() and by callers that already hold the dependencies. It adds no null checks of
   * its own.
   */
  public static MapToolsBottomViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase,
      UpdateMapToolsUseCase updateMapToolsUseCase) {
    return new MapToolsBottomViewModel(errorHandler, getMapToolsFlowUseCase, updateMapToolsUseCase);
  }
}
