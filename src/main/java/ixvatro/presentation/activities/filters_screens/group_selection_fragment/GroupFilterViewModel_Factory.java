/*
 * Builds GroupFilterViewModel instances from three providers for the error handler, the merged
 * groups use case and the selected groups update use case. The constructor or create stores the
 * providers. Each get resolves them in that order and hands the values to newInstance, which can
 * also be called directly without providers.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase;
import ixvatro.domain.usecases.user.GetMergedGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class GroupFilterViewModel_Factory implements Factory<GroupFilterViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched until a view model is requested.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider;

  private final Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider;

  public GroupFilterViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider,
      Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedGroupsUseCaseProvider = getMergedGroupsUseCaseProvider;
    this.updateSelectedGroupsUseCaseProvider = updateSelectedGroupsUseCaseProvider;
  }

  @Override
  public GroupFilterViewModel get() {
    // Every call asks each provider anew; this factory keeps no instance between calls.
    return newInstance(errorHandlerProvider.get(), getMergedGroupsUseCaseProvider.get(), updateSelectedGroupsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, same parameters in the same order.
   */
  public static GroupFilterViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedGroupsUseCase> getMergedGroupsUseCaseProvider,
      Provider<UpdateSelectedGroupsUseCase> updateSelectedGroupsUseCaseProvider) {
    return new GroupFilterViewModel_Factory(errorHandlerProvider, getMergedGroupsUseCaseProvider, updateSelectedGroupsUseCaseProvider);
  }

  /**
   * Single construction point used by get and by direct callers; its parameter list must match the
   * GroupFilterViewModel constructor.
   */
  public static GroupFilterViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedGroupsUseCase getMergedGroupsUseCase,
      UpdateSelectedGroupsUseCase updateSelectedGroupsUseCase) {
    return new GroupFilterViewModel(errorHandler, getMergedGroupsUseCase, updateSelectedGroupsUseCase);
  }
}
