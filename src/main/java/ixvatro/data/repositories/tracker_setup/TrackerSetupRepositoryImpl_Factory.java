/*
 * Supplies TrackerSetupRepositoryImpl objects through Dagger's Factory interface. The providers
 * for the setup API, the network response mapper and the setup body mapper are fixed at
 * construction. get() reads each provider once and forwards the values to newInstance, which calls
 * the repository constructor. create wraps the constructor, and newInstance can be called directly
 * with dependencies that are already built.
 */
package ixvatro.data.repositories.tracker_setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.mapper.body.SetupBodyMapper;
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi;

public final class TrackerSetupRepositoryImpl_Factory implements Factory<TrackerSetupRepositoryImpl> {
  private final Provider<TrackerSetupApi> trackerSetupApiProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<SetupBodyMapper> setupBodyMapperProvider;

  public TrackerSetupRepositoryImpl_Factory(Provider<TrackerSetupApi> trackerSetupApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<SetupBodyMapper> setupBodyMapperProvider) {
    this.trackerSetupApiProvider = trackerSetupApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.setupBodyMapperProvider = setupBodyMapperProvider;
  }

  @Override
  public TrackerSetupRepositoryImpl get() {
    // Nothing is cached here, so every get() call builds a new repository. Any single-instance
    // behaviour has to come from how this factory is used, not from this class.
    return newInstance(trackerSetupApiProvider.get(), responseMapperProvider.get(), setupBodyMapperProvider.get());
  }

  public static TrackerSetupRepositoryImpl_Factory create(
      Provider<TrackerSetupApi> trackerSetupApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider,
      Provider<SetupBodyMapper> setupBodyMapperProvider) {
    return new TrackerSetupRepositoryImpl_Factory(trackerSetupApiProvider, responseMapperProvider, setupBodyMapperProvider);
  }

  /**
   * Argument order matches the repository constructor: API, then response mapper, then body
   * mapper.
   */
  public static TrackerSetupRepositoryImpl newInstance(TrackerSetupApi trackerSetupApi,
      NetworkResponseMapper responseMapper, SetupBodyMapper setupBodyMapper) {
    return new TrackerSetupRepositoryImpl(trackerSetupApi, responseMapper, setupBodyMapper);
  }
}
