package ixvatro.data.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRetrofitModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MainRetrofitModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainRetrofitModule.INSTANCE.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final MainRetrofitModule_ProvideMoshiFactory INSTANCE = new MainRetrofitModule_ProvideMoshiFactory();
  }
}
