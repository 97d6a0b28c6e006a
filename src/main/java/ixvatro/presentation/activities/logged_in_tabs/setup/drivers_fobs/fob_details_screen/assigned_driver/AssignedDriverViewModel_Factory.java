/*
 * Builds AssignedDriverViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency. On each get call it pulls a value from both providers and passes them to
 * the view model constructor in a fixed order: error handler first, then the drivers use case.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.assigned_driver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.map.GetDriversUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // Each call asks both providers again, so whether the dependencies are shared or new depends
    // on the providers' own scoping, not on this factory.
    return newInstance(errorHandlerProvider.get(), getDriversUseCaseProvider.get());
  }

  public static AssignedDriverViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriversUseCase> getDriversUseCaseProvider) {
    return new AssignedDriverViewModel_Factory(errorHandlerProvider, getDriversUseCaseProvider);
  }

  // Static, so callers that already hold both dependencies can build the view model without going
  // through providers.
  public static AssignedDriverViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetDriversUseCase getDriversUseCase) {
    return new AssignedDriverViewModel(errorHandler, getDriversUseCase);
  }
}
