/*
 * Hands Dagger new AlertBodyMapper objects: get and newInstance each build a fresh one, so nothing
 * is cached between calls.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class AlertBodyMapper_Factory implements Factory<AlertBodyMapper> {
  @Override
  public AlertBodyMapper get() {
    return newInstance();
  }

  public static AlertBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertBodyMapper newInstance() {
    return new AlertBodyMapper();
  }

  /**
   * The shared factory is built when this holder class first loads, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AlertBodyMapper_Factory INSTANCE = new AlertBodyMapper_Factory();
  }
}
