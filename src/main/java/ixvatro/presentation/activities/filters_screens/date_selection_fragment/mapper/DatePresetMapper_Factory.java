/*
 * Creates DatePresetMapper instances with its no-argument constructor. create returns one shared
 * factory, while get and newInstance each build a new mapper on every call.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment.mapper;

import dagger.internal.Factory;

public final class DatePresetMapper_Factory implements Factory<DatePresetMapper> {
  @Override
  public DatePresetMapper get() {
    return newInstance();
  }

  public static DatePresetMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePresetMapper newInstance() {
    return new DatePresetMapper();
  }

  private static final class InstanceHolder {
    private static final DatePresetMapper_Factory INSTANCE = new DatePresetMapper_Factory();
  }
}
