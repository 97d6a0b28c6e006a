/*
 * Hands Dagger new MapTrackerInMemoryImpl objects: get and newInstance each build a fresh one, so
 * no instance is cached between calls.
 */
package ixvatro.data.in_memory;

import dagger.internal.Factory;

public final class MapTrackerInMemoryImpl_Factory implements Factory<MapTrackerInMemoryImpl> {
  @Override
  public MapTrackerInMemoryImpl get() {
    return newInstance();
  }

  public static MapTrackerInMemoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapTrackerInMemoryImpl newInstance() {
    return new MapTrackerInMemoryImpl();
  }

  /**
   * The shared factory is built when this holder class first loads, which is the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final MapTrackerInMemoryImpl_Factory INSTANCE = new MapTrackerInMemoryImpl_Factory();
  }
}
