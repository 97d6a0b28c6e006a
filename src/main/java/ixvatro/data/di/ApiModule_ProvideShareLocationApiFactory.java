/*
 * Supplies Dagger with a ShareLocationApi. The constructor or create stores a Retrofit provider,
 * get reads it on each call, and provideShareLocationApi passes that Retrofit to
 * ApiModule.INSTANCE.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.share_location.ShareLocationApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideShareLocationApiFactory implements Factory<ShareLocationApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideShareLocationApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public ShareLocationApi get() {
    return provideShareLocationApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideShareLocationApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideShareLocationApiFactory(mainRetrofitProvider);
  }

  // If the module hands back null, checkNotNullFromProvides throws NullPointerException, so a null
  // ShareLocationApi never reaches the caller.
  public static ShareLocationApi provideShareLocationApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideShareLocationApi(mainRetrofit));
  }
}
