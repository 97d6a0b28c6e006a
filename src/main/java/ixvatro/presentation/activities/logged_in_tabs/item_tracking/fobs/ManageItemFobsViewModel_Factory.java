/*
 * Creates ManageItemFobsViewModel instances for Dagger. The factory keeps one Provider per
 * constructor dependency, and on each get it asks every provider for a value and passes the six
 * results to the view model constructor in a fixed order. create wraps a given set of providers in
 * a new factory, while newInstance builds the view model directly from ready values without
 * providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.usecases.item_tracking.CreateItemDriverTagUseCase;
import ixvatro.domain.usecases.item_tracking.GetItemDriverFobsUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;
import ixvatro.presentation.helpers.google_code_scanner.GoogleCodeScanner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageItemFobsViewModel_Factory implements Factory<ManageItemFobsViewModel> {
  // One provider per view model dependency; they are held, not called, until get runs.
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetItemDriverFobsUseCase> getItemDriverFobsUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GoogleCodeScanner> googleCodeScannerProvider;

  private final Provider<EnvironmentManagerImpl> environmentManagerProvider;

  private final Provider<CreateItemDriverTagUseCase> createItemDriverTagUseCaseProvider;

  public ManageItemFobsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetItemDriverFobsUseCase> getItemDriverFobsUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GoogleCodeScanner> googleCodeScannerProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider,
      Provider<CreateItemDriverTagUseCase> createItemDriverTagUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getItemDriverFobsUseCaseProvider = getItemDriverFobsUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.googleCodeScannerProvider = googleCodeScannerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.createItemDriverTagUseCaseProvider = createItemDriverTagUseCaseProvider;
  }

  @Override
  public ManageItemFobsViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared across view models
    // depends on each provider's scope; the argument order must match newInstance's parameter
    // order.
    return newInstance(errorHandlerProvider.get(), getItemDriverFobsUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), googleCodeScannerProvider.get(), environmentManagerProvider.get(), createItemDriverTagUseCaseProvider.get());
  }

  public static ManageItemFobsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetItemDriverFobsUseCase> getItemDriverFobsUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GoogleCodeScanner> googleCodeScannerProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider,
      Provider<CreateItemDriverTagUseCase> createItemDriverTagUseCaseProvider) {
    // The providers are stored without null checks, so a null provider fails only when get calls
    // it.
    return new ManageItemFobsViewModel_Factory(errorHandlerProvider, getItemDriverFobsUseCaseProvider, getAccountInfoFlowUseCaseProvider, googleCodeScannerProvider, environmentManagerProvider, createItemDriverTagUseCaseProvider);
  }

  public static ManageItemFobsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetItemDriverFobsUseCase getItemDriverFobsUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase, GoogleCodeScanner googleCodeScanner,
      EnvironmentManagerImpl environmentManager,
      CreateItemDriverTagUseCase createItemDriverTagUseCase) {
    // The order errorHandler, fob use case, account info use case, scanner, environment manager,
    // tag use case mirrors the view model constructor's parameters.
    return new ManageItemFobsViewModel(errorHandler, getItemDriverFobsUseCase, getAccountInfoFlowUseCase, googleCodeScanner, environmentManager, createItemDriverTagUseCase);
  }
}
