/*
 * Builds ServiceTypeFilterViewModel objects for Dagger. The constructor stores three Providers,
 * and each get() call pulls one value from every Provider and hands them to newInstance, which
 * calls the ViewModel constructor. create() is a static alias for the constructor, and newInstance
 * can be called directly when the dependencies are already resolved.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedServiceTypesUseCase;
import ixvatro.domain.usecases.maintenance.GetMergedServiceTypesUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ServiceTypeFilterViewModel_Factory implements Factory<ServiceTypeFilterViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider;

  private final Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider;

  public ServiceTypeFilterViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider,
      Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedServiceTypesUseCaseProvider = getMergedServiceTypesUseCaseProvider;
    this.updateSelectedServiceTypesUseCaseProvider = updateSelectedServiceTypesUseCaseProvider;
  }

  @Override
  public ServiceTypeFilterViewModel get() {
    // Every Provider is queried on each call, so two calls give two ViewModels. Whether they share
    // use case objects depends on how those Providers are scoped.
    return newInstance(errorHandlerProvider.get(), getMergedServiceTypesUseCaseProvider.get(), updateSelectedServiceTypesUseCaseProvider.get());
  }

  public static ServiceTypeFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedServiceTypesUseCase> getMergedServiceTypesUseCaseProvider,
      Provider<UpdateSelectedServiceTypesUseCase> updateSelectedServiceTypesUseCaseProvider) {
    return new ServiceTypeFilterViewModel_Factory(errorHandlerProvider, getMergedServiceTypesUseCaseProvider, updateSelectedServiceTypesUseCaseProvider);
  }

  /**
   * Unlike get(), this does no Provider lookup.
   */
  public static ServiceTypeFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedServiceTypesUseCase getMergedServiceTypesUseCase,
      UpdateSelectedServiceTypesUseCase updateSelectedServiceTypesUseCase) {
    // The argument order must match the ViewModel constructor: error handler first, then the
    // merged service types use case, then the update selected service types use case.
    return new ServiceTypeFilterViewModel(errorHandler, getMergedServiceTypesUseCase, updateSelectedServiceTypesUseCase);
  }
}
