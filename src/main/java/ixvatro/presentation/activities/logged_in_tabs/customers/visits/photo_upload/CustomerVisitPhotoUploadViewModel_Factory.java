/*
 * Builds CustomerVisitPhotoUploadViewModel instances for the Dagger graph from two providers: an
 * error-handler delegate and the photo-upload use case. The graph calls create once to store the
 * providers, then calls get each time a view model is needed. Each get pulls both dependencies
 * from their providers at that moment and hands them to newInstance, which calls the constructor
 * directly.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.customer.UploadPhotoForVisitUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerVisitPhotoUploadViewModel_Factory implements Factory<CustomerVisitPhotoUploadViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<UploadPhotoForVisitUseCase> uploadPhotoForVisitUseCaseProvider;

  public CustomerVisitPhotoUploadViewModel_Factory(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UploadPhotoForVisitUseCase> uploadPhotoForVisitUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.uploadPhotoForVisitUseCaseProvider = uploadPhotoForVisitUseCaseProvider;
  }

  // Returns a new view model on every call, since newInstance always invokes the constructor;
  // whether the dependencies inside it are shared depends on how their providers are scoped.
  @Override
  public CustomerVisitPhotoUploadViewModel get() {
    return newInstance(errorHandlerProvider.get(), uploadPhotoForVisitUseCaseProvider.get());
  }

  public static CustomerVisitPhotoUploadViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<UploadPhotoForVisitUseCase> uploadPhotoForVisitUseCaseProvider) {
    return new CustomerVisitPhotoUploadViewModel_Factory(errorHandlerProvider, uploadPhotoForVisitUseCaseProvider);
  }

  public static CustomerVisitPhotoUploadViewModel newInstance(ErrorHandlerDelegate errorHandler,
      UploadPhotoForVisitUseCase uploadPhotoForVisitUseCase) {
    return new CustomerVisitPhotoUploadViewModel(errorHandler, uploadPhotoForVisitUseCase);
  }
}
