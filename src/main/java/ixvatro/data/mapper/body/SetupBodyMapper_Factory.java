/*
 * Hands Dagger new SetupBodyMapper objects: get and newInstance each build a fresh one, so nothing
 * is cached between calls.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class SetupBodyMapper_Factory implements Factory<SetupBodyMapper> {
  @Override
  public SetupBodyMapper get() {
    return newInstance();
  }

  public static SetupBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupBodyMapper newInstance() {
    return new SetupBodyMapper();
  }

  /**
   * The shared factory is built when this holder class first loads, on the first create call.
   */
  private static final class InstanceHolder {
    private static final SetupBodyMapper_Factory INSTANCE = new SetupBodyMapper_Factory();
  }
}
