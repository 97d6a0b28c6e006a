/*
 * Hands Dagger new CustomerBodyMapper objects: get and newInstance each build a fresh one, so
 * nothing is cached between calls.
 */
package ixvatro.data.mapper.body;

import dagger.internal.Factory;

public final class CustomerBodyMapper_Factory implements Factory<CustomerBodyMapper> {
  @Override
  public CustomerBodyMapper get() {
    return newInstance();
  }

  public static CustomerBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerBodyMapper newInstance() {
    return new CustomerBodyMapper();
  }

  /**
   * The shared factory is built when this holder class first loads, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CustomerBodyMapper_Factory INSTANCE = new CustomerBodyMapper_Factory();
  }
}
