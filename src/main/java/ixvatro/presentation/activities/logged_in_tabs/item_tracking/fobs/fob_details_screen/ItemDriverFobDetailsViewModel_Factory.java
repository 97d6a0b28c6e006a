/*
 * Builds ItemDriverFobDetailsViewModel instances from three providers: an error handler, a fob
 * deletion use case and an account info use case. get asks each provider for a value on every call
 * and passes the values to newInstance in constructor order, so each call yields a new view model.
 * create wraps given providers in a new factory, and newInstance builds the view model directly
 * from plain values without any providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.item_tracking.DeleteFobUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ItemDriverFobDetailsViewModel_Factory implements Factory<ItemDriverFobDetailsViewModel> {
  /**
   * The providers are only stored here and are not asked for values until get runs.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<DeleteFobUseCase> deleteFobUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> accountInfoUseCaseProvider;

  public ItemDriverFobDetailsViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<DeleteFobUseCase> deleteFobUseCaseProvider,
      Provider<GetAccountInfoUseCase> accountInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.deleteFobUseCaseProvider = deleteFobUseCaseProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
  }

  @Override
  public ItemDriverFobDetailsViewModel get() {
    return newInstance(errorHandlerProvider.get(), deleteFobUseCaseProvider.get(), accountInfoUseCaseProvider.get());
  }

  public static ItemDriverFobDetailsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<DeleteFobUseCase> deleteFobUseCaseProvider,
      Provider<GetAccountInfoUseCase> accountInfoUseCaseProvider) {
    return new ItemDriverFobDetailsViewModel_Factory(errorHandlerProvider, deleteFobUseCaseProvider, accountInfoUseCaseProvider);
  }

  public static ItemDriverFobDetailsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      DeleteFobUseCase deleteFobUseCase, GetAccountInfoUseCase accountInfoUseCase) {
    return new ItemDriverFobDetailsViewModel(errorHandler, deleteFobUseCase, accountInfoUseCase);
  }
}
