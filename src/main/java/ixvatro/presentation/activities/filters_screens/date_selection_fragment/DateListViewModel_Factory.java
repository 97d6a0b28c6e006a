/*
 * Builds DateListViewModel instances from four providers. The constructor or create stores the
 * providers. Each get call asks every provider for a value, in the order error handler, merged
 * date filters use case, selected date update use case and preset mapper, and passes them to
 * newInstance. newInstance can also be called directly with ready values, skipping the providers.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.date.GetMergedDateFiltersUseCase;
import ixvatro.domain.usecases.filters_preset.UpdateSelectedDateUseCase;
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.mapper.DatePresetMapper;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class DateListViewModel_Factory implements Factory<DateListViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is requested until get runs.
   */
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetMergedDateFiltersUseCase> getMergedDateFiltersUseCaseProvider;

  private final Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider;

  private final Provider<DatePresetMapper> datePresetMapperProvider;

  public DateListViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedDateFiltersUseCase> getMergedDateFiltersUseCaseProvider,
      Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider,
      Provider<DatePresetMapper> datePresetMapperProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getMergedDateFiltersUseCaseProvider = getMergedDateFiltersUseCaseProvider;
    this.updateSelectedDateUseCaseProvider = updateSelectedDateUseCaseProvider;
    this.datePresetMapperProvider = datePresetMapperProvider;
  }

  @Override
  public DateListViewModel get() {
    // Each call queries all four providers again, so the view model receives whatever instances
    // their scopes yield at that moment rather than values cached by this factory.
    return newInstance(errorHandlerProvider.get(), getMergedDateFiltersUseCaseProvider.get(), updateSelectedDateUseCaseProvider.get(), datePresetMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order and
   * storing them unchanged.
   */
  public static DateListViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetMergedDateFiltersUseCase> getMergedDateFiltersUseCaseProvider,
      Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider,
      Provider<DatePresetMapper> datePresetMapperProvider) {
    return new DateListViewModel_Factory(errorHandlerProvider, getMergedDateFiltersUseCaseProvider, updateSelectedDateUseCaseProvider, datePresetMapperProvider);
  }

  /**
   * Both get and direct callers end here, so any change to the DateListViewModel constructor
   * parameters must be mirrored in this signature, the get call and the provider fields.
   */
  public static DateListViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetMergedDateFiltersUseCase getMergedDateFiltersUseCase,
      UpdateSelectedDateUseCase updateSelectedDateUseCase, DatePresetMapper datePresetMapper) {
    return new DateListViewModel(errorHandler, getMergedDateFiltersUseCase, updateSelectedDateUseCase, datePresetMapper);
  }
}
