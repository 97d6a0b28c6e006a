/*
 * Hands Dagger new GeofenceBodyMapper objects: get and newInstance each build a fresh one, so
 * nothing is cached between calls.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class GeofenceBodyMapper_Factory implements Factory<GeofenceBodyMapper> {
  @Override
  public GeofenceBodyMapper get() {
    return newInstance();
  }

  public static GeofenceBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeofenceBodyMapper newInstance() {
    return new GeofenceBodyMapper();
  }

  /**
   * The shared factory is built when this holder class first loads, on the first create call.
   */
  private static final class InstanceHolder {
    private static final GeofenceBodyMapper_Factory INSTANCE = new GeofenceBodyMapper_Factory();
  }
}
