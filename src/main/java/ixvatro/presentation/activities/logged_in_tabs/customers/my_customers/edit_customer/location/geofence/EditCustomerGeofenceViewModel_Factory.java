/*
 * Builds EditCustomerGeofenceViewModel instances for Dagger from two providers: an error handler
 * delegate and an account-settings use case. The factory keeps both providers. Each get call pulls
 * one value from each provider and passes them to newInstance, which invokes the view model
 * constructor with the arguments in that order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class EditCustomerGeofenceViewModel_Factory implements Factory<EditCustomerGeofenceViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  public EditCustomerGeofenceViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
  }

  @Override
  public EditCustomerGeofenceViewModel get() {
    // A new view model is produced on every call. The error handler is requested first and the use
    // case second, matching the constructor's parameters.
    return newInstance(errorHandlerProvider.get(), getAccountSettingsUseCaseProvider.get());
  }

  public static EditCustomerGeofenceViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider) {
    return new EditCustomerGeofenceViewModel_Factory(errorHandlerProvider, getAccountSettingsUseCaseProvider);
  }

  /**
   * Static path for constructing the view model directly from resolved dependencies, without a
   * factory instance.
   */
  public static EditCustomerGeofenceViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetAccountSettingsUseCase getAccountSettingsUseCase) {
    return new EditCustomerGeofenceViewModel(errorHandler, getAccountSettingsUseCase);
  }
}
