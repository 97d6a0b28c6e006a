/*
 * Supplies Moshi, which has no dependencies, so one shared factory instance serves every request
 * and each get calls MainRetrofitModule.provideMoshi.
 */
package ixvatro.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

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
    return Preconditions.checkNotNullFromProvides(MainRetrofitModule.INSTANCE.provideMoshi());
  }

  // The holder class defers creating the shared factory until create is first called. JVM class
  // initialization then creates it only once, even under concurrent calls.
  private static final class InstanceHolder {
    private static final MainRetrofitModule_ProvideMoshiFactory INSTANCE = new MainRetrofitModule_ProvideMoshiFactory();
  }
}
