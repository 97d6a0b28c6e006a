/*
 * Builds MOTDViewModel instances for Dagger from five dependencies: an error handler, a use case
 * that fetches the MOTD, a use case that posts a user tap on a target MOTD, the analytics logger
 * and the user info interactor. get() takes one value from each provider and passes them, in
 * constructor order, to newInstance(), so each call yields a new view model. create() wraps a set
 * of providers, and newInstance() builds directly when the caller already holds the dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.google_analytics.AgilisGAEventLogger;
import ixvatro.domain.interactors.user.UserInfoInteractor;
import ixvatro.domain.usecases.map.GetMOTDUseCase;
import ixvatro.domain.usecases.map.PostUserTappedTargetMOTDUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class MOTDViewModel_Factory implements Factory<MOTDViewModel> {
  /**
   * The providers are stored once and asked again on every get(). Sharing of a dependency between
   * view models is decided by each provider.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMOTDUseCase> getMOTDUseCaseProvider;

  private final Provider<PostUserTappedTargetMOTDUseCase> postUserTappedTargetMOTDUseCaseProvider;

  private final Provider<AgilisGAEventLogger> loggerProvider;

  private final Provider<UserInfoInteractor> userInfoInteractorProvider;

  public MOTDViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMOTDUseCase> getMOTDUseCaseProvider,
      Provider<PostUserTappedTargetMOTDUseCase> postUserTappedTargetMOTDUseCaseProvider,
      Provider<AgilisGAEventLogger> loggerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMOTDUseCaseProvider = getMOTDUseCaseProvider;
    this.postUserTappedTargetMOTDUseCaseProvider = postUserTappedTargetMOTDUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public MOTDViewModel get() {
    // All five providers are queried on each call. If any one of them fails, no view model is
    // built.
    return newInstance(errorHandlerProvider.get(), getMOTDUseCaseProvider.get(), postUserTappedTargetMOTDUseCaseProvider.get(), loggerProvider.get(), userInfoInteractorProvider.get());
  }

  public static MOTDViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMOTDUseCase> getMOTDUseCaseProvider,
      Provider<PostUserTappedTargetMOTDUseCase> postUserTappedTargetMOTDUseCaseProvider,
      Provider<AgilisGAEventLogger> loggerProvider,
      Provider<UserInfoInteractor> userInfoInteractorProvider) {
    return new MOTDViewModel_Factory(errorHandlerProvider, getMOTDUseCaseProvider, postUserTappedTargetMOTDUseCaseProvider, loggerProvider, userInfoInteractorProvider);
  }

  /**
   * The parameter order must match the MOTDViewModel constructor. get() relies on this method, so
   * both paths construct the view model the same way.
   */
  public static MOTDViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMOTDUseCase getMOTDUseCase, PostUserTappedTargetMOTDUseCase postUserTappedTargetMOTDUseCase,
      AgilisGAEventLogger logger, UserInfoInteractor userInfoInteractor) {
    return new MOTDViewModel(errorHandler, getMOTDUseCase, postUserTappedTargetMOTDUseCase, logger, userInfoInteractor);
  }
}
