/*
 * Supplies Dagger with a TrackerApi. Each get call pulls a Retrofit from the stored provider and
 * passes it to provideTrackerApi, which delegates to ApiModule.INSTANCE.provideTrackerApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.trackers.TrackerApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTrackerApiFactory implements Factory<TrackerApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideTrackerApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public TrackerApi get() {
    // The provider is asked again on every call, so repeated get calls may share one Retrofit or
    // receive different ones, as the provider decides.
    return provideTrackerApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideTrackerApiFactory create(Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideTrackerApiFactory(mainRetrofitProvider);
  }

  public static TrackerApi provideTrackerApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTrackerApi(mainRetrofit));
  }
}
