/*
 * Builds CustomizeLabelViewModel instances for Dagger from two providers, one for an error handler
 * delegate and one for a user repository. The factory keeps the providers and, on each get call,
 * asks both for a value and hands the results to newInstance, so every call yields a new view
 * model. The static create and newInstance methods give entry points with and without providers.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizeLabelViewModel_Factory implements Factory<CustomizeLabelViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CustomizeLabelViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CustomizeLabelViewModel get() {
    // The providers are read in the order the view model's constructor takes them, with the error
    // handler first.
    return newInstance(errorHandlerProvider.get(), userRepositoryProvider.get());
  }

  public static CustomizeLabelViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CustomizeLabelViewModel_Factory(errorHandlerProvider, userRepositoryProvider);
  }

  // Builds directly from values already at hand, with no provider lookups; get delegates here.
  public static CustomizeLabelViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UserRepository userRepository) {
    return new CustomizeLabelViewModel(errorHandler, userRepository);
  }
}
