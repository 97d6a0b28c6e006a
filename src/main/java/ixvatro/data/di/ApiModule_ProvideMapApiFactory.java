/*
 * Supplies Dagger with a MapApi. Every get call reads a Retrofit from the provider stored by the
 * constructor or create and passes it to provideMapApi, which delegates to ApiModule.INSTANCE.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.map.MapApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMapApiFactory implements Factory<MapApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideMapApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public MapApi get() {
    return provideMapApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideMapApiFactory create(Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideMapApiFactory(mainRetrofitProvider);
  }

  // A null MapApi from the module makes checkNotNullFromProvides throw NullPointerException
  // instead of returning null.
  public static MapApi provideMapApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMapApi(mainRetrofit));
  }
}
