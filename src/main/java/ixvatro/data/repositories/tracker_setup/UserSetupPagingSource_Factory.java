/*
 * Creates UserSetupPagingSource objects for Dagger's Factory interface from five providers: the
 * setup API, the response mapper, a query string, and two lists of Long values for fleet ids and
 * user levels. The constructor only stores the providers. get() reads all five and forwards the
 * values to newInstance, which calls the paging source constructor. create is the static form of
 * the constructor.
 */
package ixvatro.data.repositories.tracker_setup;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ixvatro.data.mapper.NetworkResponseMapper;
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi;

public final class UserSetupPagingSource_Factory implements Factory<UserSetupPagingSource> {
  private final Provider<TrackerSetupApi> trackerSetupApiProvider;

  private final Provider<NetworkResponseMapper> responseMapperProvider;

  private final Provider<String> queryProvider;

  /**
   * fleetIdsProvider and userLevelsProvider have the same type, Provider<List<Long>>, so only
   * their position in the argument lists tells them apart. Swapping them still compiles, but fleet
   * ids would then be passed as user levels.
   */
  private final Provider<List<Long>> fleetIdsProvider;

  private final Provider<List<Long>> userLevelsProvider;

  public UserSetupPagingSource_Factory(Provider<TrackerSetupApi> trackerSetupApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider, Provider<String> queryProvider,
      Provider<List<Long>> fleetIdsProvider, Provider<List<Long>> userLevelsProvider) {
    this.trackerSetupApiProvider = trackerSetupApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.queryProvider = queryProvider;
    this.fleetIdsProvider = fleetIdsProvider;
    this.userLevelsProvider = userLevelsProvider;
  }

  @Override
  public UserSetupPagingSource get() {
    // A new paging source is built on every call, using whatever query and lists the providers
    // return at that moment.
    return newInstance(trackerSetupApiProvider.get(), responseMapperProvider.get(), queryProvider.get(), fleetIdsProvider.get(), userLevelsProvider.get());
  }

  public static UserSetupPagingSource_Factory create(
      Provider<TrackerSetupApi> trackerSetupApiProvider,
      Provider<NetworkResponseMapper> responseMapperProvider, Provider<String> queryProvider,
      Provider<List<Long>> fleetIdsProvider, Provider<List<Long>> userLevelsProvider) {
    return new UserSetupPagingSource_Factory(trackerSetupApiProvider, responseMapperProvider, queryProvider, fleetIdsProvider, userLevelsProvider);
  }

  public static UserSetupPagingSource newInstance(TrackerSetupApi trackerSetupApi,
      NetworkResponseMapper responseMapper, String query, List<Long> fleetIds,
      List<Long> userLevels) {
    return new UserSetupPagingSource(trackerSetupApi, responseMapper, query, fleetIds, userLevels);
  }
}
