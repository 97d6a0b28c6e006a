/*
 * Hands Dagger new TrackerBodyMapper objects: get and newInstance each build a fresh one, so
 * nothing is cached between calls.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class TrackerBodyMapper_Factory implements Factory<TrackerBodyMapper> {
  @Override
  public TrackerBodyMapper get() {
    return newInstance();
  }

  public static TrackerBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerBodyMapper newInstance() {
    return new TrackerBodyMapper();
  }

  /**
   * The shared factory is built when this holder class first loads, on the first create call.
   */
  private static final class InstanceHolder {
    private static final TrackerBodyMapper_Factory INSTANCE = new TrackerBodyMapper_Factory();
  }
}
