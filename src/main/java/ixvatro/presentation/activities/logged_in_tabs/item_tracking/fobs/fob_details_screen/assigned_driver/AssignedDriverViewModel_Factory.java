/*
 * Builds AssignedDriverViewModel instances for Dagger. get() takes one ErrorHandlerDelegate and
 * one GetDriversUseCase from the held providers and passes them to newInstance, which calls the
 * view model constructor; create() only wraps the two providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.assigned_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map.GetDriversUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class AssignedDriverViewModel_Factory implements Factory<AssignedDriverViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetDriversUseCase> getDriversUseCaseProvider;

  public AssignedDriverViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getDriversUseCaseProvider = getDriversUseCaseProvider;
  }

  @Override
  public AssignedDriverViewModel get() {
    // Both providers are asked again on every call, so each call returns a new view model. Whether
    // its two dependencies are shared or fresh depends on how those providers are scoped.
    return newInstance(errorHandlerProvider.get(), getDriversUseCaseProvider.get());
  }

  public static AssignedDriverViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider) {
    return new AssignedDriverViewModel_Factory(errorHandlerProvider, getDriversUseCaseProvider);
  }

  public static AssignedDriverViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetDriversUseCase getDriversUseCase) {
    return new AssignedDriverViewModel(errorHandler, getDriversUseCase);
  }
}
