/*
 * Creates DriverFobDetailsViewModel for Dagger from three dependencies: an ErrorHandlerDelegate,
 * an AssignDriverToTagUseCase and a CreateDriverTagUseCase. The factory keeps one Provider for
 * each. get pulls a fresh value from every Provider on each call and passes them to newInstance.
 * newInstance is also public, so a caller holding the dependencies can build the view model
 * directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.setup.AssignDriverToTagUseCase;
import ixvatro.domain.usecases.setup.CreateDriverTagUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class DriverFobDetailsViewModel_Factory implements Factory<DriverFobDetailsViewModel> {
  /**
   * Providers rather than instances, so what each get call receives depends on how that dependency
   * is scoped in the component.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<AssignDriverToTagUseCase> assignDriverToTagUseCaseProvider;

  private final Provider<CreateDriverTagUseCase> createDriverTagUseCaseProvider;

  public DriverFobDetailsViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AssignDriverToTagUseCase> assignDriverToTagUseCaseProvider,
      Provider<CreateDriverTagUseCase> createDriverTagUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.assignDriverToTagUseCaseProvider = assignDriverToTagUseCaseProvider;
    this.createDriverTagUseCaseProvider = createDriverTagUseCaseProvider;
  }

  @Override
  public DriverFobDetailsViewModel get() {
    // Calls the providers in constructor-parameter order, so a reordered constructor must be
    // matched here and in newInstance.
    return newInstance(errorHandlerProvider.get(), assignDriverToTagUseCaseProvider.get(), createDriverTagUseCaseProvider.get());
  }

  public static DriverFobDetailsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<AssignDriverToTagUseCase> assignDriverToTagUseCaseProvider,
      Provider<CreateDriverTagUseCase> createDriverTagUseCaseProvider) {
    // Only wraps the providers; nothing is resolved until get runs.
    return new DriverFobDetailsViewModel_Factory(errorHandlerProvider, assignDriverToTagUseCaseProvider, createDriverTagUseCaseProvider);
  }

  public static DriverFobDetailsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      AssignDriverToTagUseCase assignDriverToTagUseCase,
      CreateDriverTagUseCase createDriverTagUseCase) {
    return new DriverFobDetailsViewModel(errorHandler, assignDriverToTagUseCase, createDriverTagUseCase);
  }
}
