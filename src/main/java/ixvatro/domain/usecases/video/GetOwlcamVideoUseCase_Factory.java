/*
 * Supplies GetOwlcamVideoUseCase instances to the injection graph. It stores a dispatcher provider
 * and a video repository provider, and get resolves both on demand before handing them to the
 * constructor through newInstance.
 */
package ixvatro.domain.usecases.video;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.VideoRepository;
import ixvatro.util.dispatcher.DispatchersProvider;

public final class GetOwlcamVideoUseCase_Factory implements Factory<GetOwlcamVideoUseCase> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public GetOwlcamVideoUseCase_Factory(Provider<DispatchersProvider> dispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public GetOwlcamVideoUseCase get() {
    // Each call yields a new use case, but its dependencies are whatever the providers return,
    // possibly shared.
    return newInstance(dispatcherProvider.get(), videoRepositoryProvider.get());
  }

  /**
   * Static creation path, equivalent to the public constructor.
   */
  public static GetOwlcamVideoUseCase_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new GetOwlcamVideoUseCase_Factory(dispatcherProvider, videoRepositoryProvider);
  }

  /**
   * Direct construction from concrete dependencies, with no provider involved.
   */
  public static GetOwlcamVideoUseCase newInstance(DispatchersProvider dispatcher,
      VideoRepository videoRepository) {
    return new GetOwlcamVideoUseCase(dispatcher, videoRepository);
  }
}
