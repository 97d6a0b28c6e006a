/*
 * Creates GlobalFilterViewModel objects for dependency injection. Four providers are held from
 * construction: one for an error handler delegate and three for filter preset use cases. get
 * resolves each of them and passes the results to newInstance, which calls the view model
 * constructor. The argument order must match that constructor: error handler, selected preset
 * getter, clear all filters, create new preset.
 */
package ixvatro.presentation.activities.filters_screens;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.ClearAllFiltersUseCase;
import ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedGlobalFilterPresetUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GlobalFilterViewModel_Factory implements Factory<GlobalFilterViewModel> {
  /**
   * Providers are stored unresolved, so each get call fetches instances at that moment rather than
   * at factory setup.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider;

  private final Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider;

  private final Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider;

  public GlobalFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider,
      Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider,
      Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedGlobalFilterPresetUseCaseProvider = getSelectedGlobalFilterPresetUseCaseProvider;
    this.clearAllFiltersUseCaseProvider = clearAllFiltersUseCaseProvider;
    this.createNewPresetUseCaseProvider = createNewPresetUseCaseProvider;
  }

  @Override
  public GlobalFilterViewModel get() {
    // Providers are read left to right in argument order. An exception from any of them
    // propagates, and no view model is built.
    return newInstance(errorHandlerProvider.get(), getSelectedGlobalFilterPresetUseCaseProvider.get(), clearAllFiltersUseCaseProvider.get(), createNewPresetUseCaseProvider.get());
  }

  /**
   * Static entry point for the injection graph. It behaves the same as the public constructor and
   * resolves nothing.
   */
  public static GlobalFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedGlobalFilterPresetUseCase> getSelectedGlobalFilterPresetUseCaseProvider,
      Provider<ClearAllFiltersUseCase> clearAllFiltersUseCaseProvider,
      Provider<CreateNewPresetUseCase> createNewPresetUseCaseProvider) {
    return new GlobalFilterViewModel_Factory(errorHandlerProvider, getSelectedGlobalFilterPresetUseCaseProvider, clearAllFiltersUseCaseProvider, createNewPresetUseCaseProvider);
  }

  /**
   * Builds the view model from concrete dependencies without providers, for code that already has
   * every use case at hand.
   */
  public static GlobalFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedGlobalFilterPresetUseCase getSelectedGlobalFilterPresetUseCase,
      ClearAllFiltersUseCase clearAllFiltersUseCase,
      CreateNewPresetUseCase createNewPresetUseCase) {
    return new GlobalFilterViewModel(errorHandler, getSelectedGlobalFilterPresetUseCase, clearAllFiltersUseCase, createNewPresetUseCase);
  }
}
