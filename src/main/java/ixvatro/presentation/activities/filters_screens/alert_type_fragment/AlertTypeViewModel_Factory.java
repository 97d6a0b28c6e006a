/*
 * Produces AlertTypeViewModel objects for Dagger. It holds providers for an error handler
 * delegate, a merged alert types use case and an update of the selected alert types. get resolves
 * them in that order and passes them to the view model constructor through newInstance.
 */
package ixvatro.presentation.activities.filters_screens.alert_type_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.alert.GetMergedAlertTypesUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedAlertTypesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AlertTypeViewModel_Factory implements Factory<AlertTypeViewModel> {
  /**
   * Kept as a provider so that each get call resolves it afresh rather than capturing one
   * instance.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider;

  private final Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider;

  public AlertTypeViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider,
      Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedAlertTypesUseCaseProvider = getMergedAlertTypesUseCaseProvider;
    this.updateSelectedAlertTypesUseCaseProvider = updateSelectedAlertTypesUseCaseProvider;
  }

  @Override
  public AlertTypeViewModel get() {
    // Each call builds a new view model. If any provider throws, construction stops and the error
    // propagates.
    return newInstance(errorHandlerProvider.get(), getMergedAlertTypesUseCaseProvider.get(), updateSelectedAlertTypesUseCaseProvider.get());
  }

  public static AlertTypeViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedAlertTypesUseCase> getMergedAlertTypesUseCaseProvider,
      Provider<UpdateSelectedAlertTypesUseCase> updateSelectedAlertTypesUseCaseProvider) {
    // Static factory used by the graph. It only stores the three providers.
    return new AlertTypeViewModel_Factory(errorHandlerProvider, getMergedAlertTypesUseCaseProvider, updateSelectedAlertTypesUseCaseProvider);
  }

  public static AlertTypeViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedAlertTypesUseCase getMergedAlertTypesUseCase,
      UpdateSelectedAlertTypesUseCase updateSelectedAlertTypesUseCase) {
    // Constructs the view model from ready dependencies, bypassing the providers. The argument
    // order mirrors the constructor.
    return new AlertTypeViewModel(errorHandler, getMergedAlertTypesUseCase, updateSelectedAlertTypesUseCase);
  }
}
