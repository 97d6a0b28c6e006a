/*
 * Builds LinkConfirmDeleteViewModel from two injected providers. get() asks each provider for a
 * value on every call and hands both to newInstance. The argument order here is the error handler
 * first, then the remove-link use case. That order is the reverse of the manage-links factory, so
 * keep it when editing. create is a static shortcut for the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.share_location.RemoveLinkUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class LinkConfirmDeleteViewModel_Factory implements Factory<LinkConfirmDeleteViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<RemoveLinkUseCase> removeLinkUseCaseProvider;

  public LinkConfirmDeleteViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<RemoveLinkUseCase> removeLinkUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.removeLinkUseCaseProvider = removeLinkUseCaseProvider;
  }

  @Override
  public LinkConfirmDeleteViewModel get() {
    // Each call yields a separate ViewModel instance, and the providers decide whether its
    // dependencies are shared.
    return newInstance(errorHandlerProvider.get(), removeLinkUseCaseProvider.get());
  }

  public static LinkConfirmDeleteViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<RemoveLinkUseCase> removeLinkUseCaseProvider) {
    return new LinkConfirmDeleteViewModel_Factory(errorHandlerProvider, removeLinkUseCaseProvider);
  }

  public static LinkConfirmDeleteViewModel newInstance(ErrorHandlerDelegate errorHandler,
      RemoveLinkUseCase removeLinkUseCase) {
    return new LinkConfirmDeleteViewModel(errorHandler, removeLinkUseCase);
  }
}
