/*
 * Builds DriversFobsViewModel instances for Dagger from five providers: an error handler delegate,
 * two use cases, a code scanner and an EnvironmentManagerImpl. The factory stores the providers
 * once and, on each get call, asks every one of them for a value. It then passes the five results
 * to newInstance in constructor order, so each call gives a fresh view model built from whatever
 * the providers return at that moment. The static create and newInstance methods give entry points
 * with and without providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.webservice.base.EnvironmentManagerImpl;
import ixvatro.domain.usecases.setup.GetDriverFobsUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;
import ixvatro.presentation.helpers.google_code_scanner.GoogleCodeScanner;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriversFobsViewModel_Factory implements Factory<DriversFobsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetDriverFobsUseCase> getDriverFobsUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GoogleCodeScanner> googleCodeScannerProvider;

  // This provider is typed as the concrete EnvironmentManagerImpl class, so the binding that feeds
  // it has to supply that class.
  private final Provider<EnvironmentManagerImpl> environmentManagerProvider;

  public DriversFobsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriverFobsUseCase> getDriverFobsUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GoogleCodeScanner> googleCodeScannerProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getDriverFobsUseCaseProvider = getDriverFobsUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.googleCodeScannerProvider = googleCodeScannerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public DriversFobsViewModel get() {
    // Providers are read left to right in the view model's constructor order; if any provider
    // throws, the build stops before the view model is constructed.
    return newInstance(errorHandlerProvider.get(), getDriverFobsUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), googleCodeScannerProvider.get(), environmentManagerProvider.get());
  }

  // Only wraps the given providers; no dependency is resolved until get is called on the returned
  // factory.
  public static DriversFobsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetDriverFobsUseCase> getDriverFobsUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GoogleCodeScanner> googleCodeScannerProvider,
      Provider<EnvironmentManagerImpl> environmentManagerProvider) {
    return new DriversFobsViewModel_Factory(errorHandlerProvider, getDriverFobsUseCaseProvider, getAccountInfoFlowUseCaseProvider, googleCodeScannerProvider, environmentManagerProvider);
  }

  // Constructs directly from ready values without touching any provider. Because get delegates
  // here, a change to the view model's constructor is reflected in this single call.
  public static DriversFobsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetDriverFobsUseCase getDriverFobsUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase, GoogleCodeScanner googleCodeScanner,
      EnvironmentManagerImpl environmentManager) {
    return new DriversFobsViewModel(errorHandler, getDriverFobsUseCase, getAccountInfoFlowUseCase, googleCodeScanner, environmentManager);
  }
}
