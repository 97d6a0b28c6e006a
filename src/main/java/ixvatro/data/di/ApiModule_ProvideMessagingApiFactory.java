/*
 * Supplies Dagger with a MessagingApi. The Retrofit provider kept at construction is read on each
 * get call, and that Retrofit is passed through provideMessagingApi to
 * ApiModule.INSTANCE.provideMessagingApi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.messaging.MessagingApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMessagingApiFactory implements Factory<MessagingApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideMessagingApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public MessagingApi get() {
    // Nothing is cached: each call reads the provider again and calls the module method again.
    return provideMessagingApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideMessagingApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideMessagingApiFactory(mainRetrofitProvider);
  }

  public static MessagingApi provideMessagingApi(Retrofit mainRetrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMessagingApi(mainRetrofit));
  }
}
