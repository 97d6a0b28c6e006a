/*
 * Builds ShareLocationViewModel instances for Dagger from three providers: an error handler
 * delegate, a link-creation use case and an account-info use case. The static create method only
 * stores the providers. Each get call then asks every provider for a value and passes the three
 * values to newInstance, which calls the constructor in that fixed order.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.share_location.CreateShareLocationLinkUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareLocationViewModel_Factory implements Factory<ShareLocationViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<CreateShareLocationLinkUseCase> createShareLocationLinkUseCaseProvider;

  private final Provider<GetAccountInfoUseCase> accountInfoUseCaseProvider;

  public ShareLocationViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CreateShareLocationLinkUseCase> createShareLocationLinkUseCaseProvider,
      Provider<GetAccountInfoUseCase> accountInfoUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.createShareLocationLinkUseCaseProvider = createShareLocationLinkUseCaseProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
  }

  @Override
  public ShareLocationViewModel get() {
    // The providers are read on every call rather than once in the constructor, so each view model
    // receives whatever instances the providers hand out at that moment, whether shared or new.
    return newInstance(errorHandlerProvider.get(), createShareLocationLinkUseCaseProvider.get(), accountInfoUseCaseProvider.get());
  }

  public static ShareLocationViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<CreateShareLocationLinkUseCase> createShareLocationLinkUseCaseProvider,
      Provider<GetAccountInfoUseCase> accountInfoUseCaseProvider) {
    return new ShareLocationViewModel_Factory(errorHandlerProvider, createShareLocationLinkUseCaseProvider, accountInfoUseCaseProvider);
  }

  // Constructs the view model directly from instances that already exist, and the argument order
  // must match the ShareLocationViewModel constructor.
  public static ShareLocationViewModel newInstance(ErrorHandlerDelegate errorHandlerDelegate,
      CreateShareLocationLinkUseCase createShareLocationLinkUseCase,
      GetAccountInfoUseCase accountInfoUseCase) {
    return new ShareLocationViewModel(errorHandlerDelegate, createShareLocationLinkUseCase, accountInfoUseCase);
  }
}
