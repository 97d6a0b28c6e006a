/*
 * Builds ManageLinksViewModel from two injected providers. get() asks each provider for a value on
 * every call and passes both to newInstance, so the providers' scoping decides whether the use
 * case and error handler are shared. newInstance takes the active-links use case first and the
 * error handler second. create is a static shortcut for the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.share_location.GetActiveLinksUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ManageLinksViewModel_Factory implements Factory<ManageLinksViewModel> {
  private final Provider<GetActiveLinksUseCase> getActiveLinksUseCaseProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public ManageLinksViewModel_Factory(
      Provider<GetActiveLinksUseCase> getActiveLinksUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.getActiveLinksUseCaseProvider = getActiveLinksUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ManageLinksViewModel get() {
    // Each call yields a separate ViewModel instance, built from whatever the two providers return
    // at that moment.
    return newInstance(getActiveLinksUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static ManageLinksViewModel_Factory create(
      Provider<GetActiveLinksUseCase> getActiveLinksUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new ManageLinksViewModel_Factory(getActiveLinksUseCaseProvider, errorHandlerProvider);
  }

  public static ManageLinksViewModel newInstance(GetActiveLinksUseCase getActiveLinksUseCase,
      ErrorHandlerDelegate errorHandler) {
    return new ManageLinksViewModel(getActiveLinksUseCase, errorHandler);
  }
}
