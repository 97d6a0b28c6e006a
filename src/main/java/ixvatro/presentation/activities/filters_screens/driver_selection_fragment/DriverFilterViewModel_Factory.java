/*
 * Builds DriverFilterViewModel instances from three providers for the error handler, the merged
 * drivers use case and the selected drivers update use case. The providers are stored at
 * construction. On each get call they are resolved in that order and passed to newInstance, which
 * callers may also use directly with ready values.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedDriversUseCase;
import ixvatro.domain.usecases.user.GetMergedDriversUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class DriverFilterViewModel_Factory implements Factory<DriverFilterViewModel> {
  /**
   * Holding providers rather than values defers each lookup until a view model is actually
   * requested.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedDriversUseCase> getMergedDriversUseCaseProvider;

  private final Provider<UpdateSelectedDriversUseCase> updateSelectedDriversUseCaseProvider;

  public DriverFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedDriversUseCase> getMergedDriversUseCaseProvider,
      Provider<UpdateSelectedDriversUseCase> updateSelectedDriversUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedDriversUseCaseProvider = getMergedDriversUseCaseProvider;
    this.updateSelectedDriversUseCaseProvider = updateSelectedDriversUseCaseProvider;
  }

  @Override
  public DriverFilterViewModel get() {
    // All three providers are queried on every call; nothing is cached here, so reuse of instances
    // depends only on how each provider is scoped.
    return newInstance(errorHandlerProvider.get(), getMergedDriversUseCaseProvider.get(), updateSelectedDriversUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters and order.
   */
  public static DriverFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedDriversUseCase> getMergedDriversUseCaseProvider,
      Provider<UpdateSelectedDriversUseCase> updateSelectedDriversUseCaseProvider) {
    return new DriverFilterViewModel_Factory(errorHandlerProvider, getMergedDriversUseCaseProvider, updateSelectedDriversUseCaseProvider);
  }

  /**
   * Shared construction point for get and direct callers; it must track the DriverFilterViewModel
   * constructor parameters exactly.
   */
  public static DriverFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedDriversUseCase getMergedDriversUseCase,
      UpdateSelectedDriversUseCase updateSelectedDriversUseCase) {
    return new DriverFilterViewModel(errorHandler, getMergedDriversUseCase, updateSelectedDriversUseCase);
  }
}
