/*
 * Creates GetVideoAlertsUseCase objects for Dagger. The two stored providers, for dispatchers and
 * the video repository, are read only when get is called, and their results feed the constructor
 * through newInstance in the order dispatcher, repository.
 */
package ixvatro.domain.usecases.video;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.VideoRepository;
import ixvatro.util.dispatcher.DispatchersProvider;

public final class GetVideoAlertsUseCase_Factory implements Factory<GetVideoAlertsUseCase> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public GetVideoAlertsUseCase_Factory(Provider<DispatchersProvider> dispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public GetVideoAlertsUseCase get() {
    // If either provider throws, the exception propagates and no use case is produced.
    return newInstance(dispatcherProvider.get(), videoRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved for later get calls.
   */
  public static GetVideoAlertsUseCase_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new GetVideoAlertsUseCase_Factory(dispatcherProvider, videoRepositoryProvider);
  }

  /**
   * Lets callers supply both dependencies directly.
   */
  public static GetVideoAlertsUseCase newInstance(DispatchersProvider dispatcher,
      VideoRepository videoRepository) {
    return new GetVideoAlertsUseCase(dispatcher, videoRepository);
  }
}
