/*
 * Builds DriverFobsPagingSource objects for Dagger's Factory interface. The constructor stores
 * three providers. Each get() call reads every provider and passes the values to newInstance,
 * which calls the paging source constructor. create is a static shortcut to the constructor, and
 * newInstance lets code that already holds the API, mapper and query build a source without
 * providers.
 */
package ixvatro.data.repositories.tracker_setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi;

public final class DriverFobsPagingSource_Factory implements Factory<DriverFobsPagingSource> {
  private final Provider<TrackerSetupApi> trackerSetupApiProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<String> queryProvider;

  public DriverFobsPagingSource_Factory(Provider<TrackerSetupApi> trackerSetupApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider, Provider<String> queryProvider) {
    this.trackerSetupApiProvider = trackerSetupApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.queryProvider = queryProvider;
  }

  @Override
  public DriverFobsPagingSource get() {
    // Providers are read in constructor-argument order on every call and nothing is cached, so
    // each call returns a new source built from whatever the providers give at that moment.
    return newInstance(trackerSetupApiProvider.get(), responseMapperProvider.get(), queryProvider.get());
  }

  public static DriverFobsPagingSource_Factory create(
      Provider<TrackerSetupApi> trackerSetupApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider, Provider<String> queryProvider) {
    return new DriverFobsPagingSource_Factory(trackerSetupApiProvider, responseMapperProvider, queryProvider);
  }

  public static DriverFobsPagingSource newInstance(TrackerSetupApi trackerSetupApi,
      NetworkResponseMapper responseMapper, String query) {
    return new DriverFobsPagingSource(trackerSetupApi, responseMapper, query);
  }
}
