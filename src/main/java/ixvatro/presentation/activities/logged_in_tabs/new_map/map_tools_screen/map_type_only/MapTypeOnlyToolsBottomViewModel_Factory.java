/*
 * Builds MapTypeOnlyToolsBottomViewModel instances for Dagger. It needs the same three
 * dependencies as MapToolsBottomViewModel: an error handler, the flow-reading use case and the
 * update use case. get() pulls a value from each stored provider and passes them to newInstance(),
 * so each call yields a new view model. create() wraps providers in a factory, and newInstance()
 * builds directly from dependencies in hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.map_tools.UpdateMapToolsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MapTypeOnlyToolsBottomViewModel_Factory implements Factory<MapTypeOnlyToolsBottomViewModel> {
  /**
   * The providers are fixed at construction and queried again on each get(). Whether dependencies
   * are reused between view models depends on the providers, not on this class.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider;

  public MapTypeOnlyToolsBottomViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.updateMapToolsUseCaseProvider = updateMapToolsUseCaseProvider;
  }

  @Override
  public MapTypeOnlyToolsBottomViewModel get() {
    // The order must match the constructor: error handler first, then the flow use case, then the
    // update use case.
    return newInstance(errorHandlerProvider.get(), getMapToolsFlowUseCaseProvider.get(), updateMapToolsUseCaseProvider.get());
  }

  public static MapTypeOnlyToolsBottomViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<UpdateMapToolsUseCase> updateMapToolsUseCaseProvider) {
    return new MapTypeOnlyToolsBottomViewModel_Factory(errorHandlerProvider, getMapToolsFlowUseCaseProvider, updateMapToolsUseCaseProvider);
  }

  /**
   * Plain construction with no checks. get() routes through here so both paths build the view
   * model the same way.
   */
  public static MapTypeOnlyToolsBottomViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMapToolsFlowUseCase getMapToolsFlowUseCase,
      UpdateMapToolsUseCase updateMapToolsUseCase) {
    return new MapTypeOnlyToolsBottomViewModel(errorHandler, getMapToolsFlowUseCase, updateMapToolsUseCase);
  }
}
