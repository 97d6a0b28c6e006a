/*
 * Supplies Dagger with an ItemTrackingApi. The factory keeps a Retrofit provider, reads it on
 * every get call, and passes the Retrofit to provideItemTrackingApi, which calls
 * ApiModule.INSTANCE.provideItemTrackingApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.item_tracking.ItemTrackingApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideItemTrackingApiFactory implements Factory<ItemTrackingApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideItemTrackingApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public ItemTrackingApi get() {
    return provideItemTrackingApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideItemTrackingApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideItemTrackingApiFactory(mainRetrofitProvider);
  }

  // Wrapping the call in checkNotNullFromProvides turns a null result from the module into a
  // NullPointerException at this point.
  public static ItemTrackingApi provideItemTrackingApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideItemTrackingApi(mainRetrofit));
  }
}
