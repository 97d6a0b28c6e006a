/*
 * Supplies the main Retrofit by resolving an OkHttpClient and a Moshi from their providers and
 * passing both to MainRetrofitModule.provideMainRetrofit.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRetrofitModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  // The dependencies are held as providers rather than instances, so nothing is built until get
  // runs.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public MainRetrofitModule_ProvideMainRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each get builds a new Retrofit. The @Singleton scoping is applied by whatever wraps this
    // factory.
    return provideMainRetrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static MainRetrofitModule_ProvideMainRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new MainRetrofitModule_ProvideMainRetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideMainRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainRetrofitModule.INSTANCE.provideMainRetrofit(okHttpClient, moshi));
  }
}
