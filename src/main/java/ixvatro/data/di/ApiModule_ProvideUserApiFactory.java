/*
 * Supplies UserApi by pulling a Retrofit from its provider and passing it to
 * ApiModule.provideUserApi, through a static method that get and direct callers share.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.user.UserApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideUserApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public UserApi get() {
    // Nothing is cached here, so each get builds a new proxy from whatever Retrofit the provider
    // returns.
    return provideUserApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideUserApiFactory(mainRetrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit mainRetrofit) {
    // A null from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserApi(mainRetrofit));
  }
}
