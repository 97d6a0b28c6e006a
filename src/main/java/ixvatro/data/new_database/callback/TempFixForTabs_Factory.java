/*
 * Builds a new TempFixForTabs on every get, while create returns one shared, stateless factory
 * kept in InstanceHolder.
 */
package ixvatro.data.new_database.callback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempFixForTabs_Factory implements Factory<TempFixForTabs> {
  @Override
  public TempFixForTabs get() {
    return newInstance();
  }

  public static TempFixForTabs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempFixForTabs newInstance() {
    return new TempFixForTabs();
  }

  // JVM class initialization creates INSTANCE once, on first access.
  private static final class InstanceHolder {
    private static final TempFixForTabs_Factory INSTANCE = new TempFixForTabs_Factory();
  }
}
