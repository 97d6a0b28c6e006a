/*
 * Supplies VideoApi from a Retrofit provider by delegating to ApiModule.provideVideoApi. create
 * only wraps the provider and does not resolve it yet.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.videos.VideoApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideVideoApiFactory implements Factory<VideoApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideVideoApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public VideoApi get() {
    // Resolves the Retrofit lazily, at each get, and not at construction.
    return provideVideoApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideVideoApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideVideoApiFactory(mainRetrofitProvider);
  }

  public static VideoApi provideVideoApi(Retrofit mainRetrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideVideoApi(mainRetrofit));
  }
}
