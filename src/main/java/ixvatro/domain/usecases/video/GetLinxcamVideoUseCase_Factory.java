/*
 * Builds GetLinxcamVideoUseCase objects for Dagger: the factory keeps a DispatchersProvider
 * provider and a VideoRepository provider, and each get call resolves both and passes them in that
 * order to the use case constructor.
 */
package ixvatro.domain.usecases.video;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.repositories.VideoRepository;
import ixvatro.util.dispatcher.DispatchersProvider;

public final class GetLinxcamVideoUseCase_Factory implements Factory<GetLinxcamVideoUseCase> {
  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public GetLinxcamVideoUseCase_Factory(Provider<DispatchersProvider> dispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public GetLinxcamVideoUseCase get() {
    // Both providers are asked again on every call, so whether the same instances come back
    // depends on their scoping.
    return newInstance(dispatcherProvider.get(), videoRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static GetLinxcamVideoUseCase_Factory create(
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new GetLinxcamVideoUseCase_Factory(dispatcherProvider, videoRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, bypassing the providers.
   */
  public static GetLinxcamVideoUseCase newInstance(DispatchersProvider dispatcher,
      VideoRepository videoRepository) {
    return new GetLinxcamVideoUseCase(dispatcher, videoRepository);
  }
}
