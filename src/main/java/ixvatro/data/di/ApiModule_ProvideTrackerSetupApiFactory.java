/*
 * Supplies TrackerSetupApi by taking a Retrofit from its provider and delegating to
 * ApiModule.provideTrackerSetupApi. The static provide method is shared by get and by callers that
 * already hold a Retrofit.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ixvatro.data.webservice.authorized.setup.TrackerSetupApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideTrackerSetupApiFactory implements Factory<TrackerSetupApi> {
  private final Provider<Retrofit> mainRetrofitProvider;

  public ApiModule_ProvideTrackerSetupApiFactory(Provider<Retrofit> mainRetrofitProvider) {
    this.mainRetrofitProvider = mainRetrofitProvider;
  }

  @Override
  public TrackerSetupApi get() {
    // Asks the provider for Retrofit on every call, so that provider's scoping decides whether
    // instances are shared.
    return provideTrackerSetupApi(mainRetrofitProvider.get());
  }

  public static ApiModule_ProvideTrackerSetupApiFactory create(
      Provider<Retrofit> mainRetrofitProvider) {
    return new ApiModule_ProvideTrackerSetupApiFactory(mainRetrofitProvider);
  }

  public static TrackerSetupApi provideTrackerSetupApi(Retrofit mainRetrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTrackerSetupApi(mainRetrofit));
  }
}
