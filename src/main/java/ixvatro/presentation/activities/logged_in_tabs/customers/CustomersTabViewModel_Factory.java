/*
 * Dagger factory that builds a CustomersTabViewModel from five dependency providers. get()
 * resolves every provider at call time and hands the results to newInstance in a fixed order,
 * which passes them to the view model's constructor. create() only wraps the providers, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomersTabViewModel_Factory implements Factory<CustomersTabViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<Resources> resProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public CustomersTabViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<Resources> resProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.resProvider = resProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  // Each call asks every provider again and returns a new view model; whether the dependencies are
  // shared between view models depends only on how each provider is scoped.
  @Override
  public CustomersTabViewModel get() {
    return newInstance(errorHandlerProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), resProvider.get(), userInfoInteractorProvider.get());
  }

  public static CustomersTabViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<Resources> resProvider, Provider<UserInfoInteractor> userInfoInteractorProvider) {
    return new CustomersTabViewModel_Factory(errorHandlerProvider, getSelectedFilterPresetFlowUseCaseProvider, getAccountInfoFlowUseCaseProvider, resProvider, userInfoInteractorProvider);
  }

  // Argument order here mirrors the constructor's order, so adding or reordering a dependency
  // means changing this method, get() and create() together.
  public static CustomersTabViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase, Resources res,
      UserInfoInteractor userInfoInteractor) {
    return new CustomersTabViewModel(errorHandler, getSelectedFilterPresetFlowUseCase, getAccountInfoFlowUseCase, res, userInfoInteractor);
  }
}
