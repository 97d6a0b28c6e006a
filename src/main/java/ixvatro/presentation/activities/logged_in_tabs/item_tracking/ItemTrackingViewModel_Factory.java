/*
 * Dagger factory for ItemTrackingViewModel. Each get() fetches an ErrorHandlerDelegate from the
 * stored provider and builds a new view model with it via newInstance, while create() wraps a
 * provider in a new factory.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class ItemTrackingViewModel_Factory implements Factory<ItemTrackingViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  public ItemTrackingViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ItemTrackingViewModel get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static ItemTrackingViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider) {
    return new ItemTrackingViewModel_Factory(errorHandlerProvider);
  }

  /**
   * Can be called directly with a delegate, bypassing the provider.
   */
  public static ItemTrackingViewModel newInstance(ErrorHandlerDelegate errorHandler) {
    return new ItemTrackingViewModel(errorHandler);
  }
}
