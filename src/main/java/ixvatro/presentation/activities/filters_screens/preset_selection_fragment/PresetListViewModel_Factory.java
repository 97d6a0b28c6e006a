/*
 * Builds PresetListViewModel objects for Dagger from four Providers: error handler, set selected
 * preset id, get selected preset id and get presets. get() resolves each Provider once per call
 * and forwards the values to newInstance, which calls the constructor. create() only wraps the
 * constructor, so the factory itself holds no state beyond the four Provider references.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.usecases.filters_preset.GetPresetsUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedPresetIdUseCase;
import ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

public final class PresetListViewModel_Factory implements Factory<PresetListViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider;

  private final Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider;

  private final Provider<GetPresetsUseCase> getPresetsUseCaseProvider;

  public PresetListViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider,
      Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.setSelectedPresetIdUseCaseProvider = setSelectedPresetIdUseCaseProvider;
    this.getSelectedPresetIdUseCaseProvider = getSelectedPresetIdUseCaseProvider;
    this.getPresetsUseCaseProvider = getPresetsUseCaseProvider;
  }

  @Override
  public PresetListViewModel get() {
    // The values are fetched in constructor order on each call. For example, two get() calls build
    // two separate ViewModels, and each may or may not receive the same use case objects,
    // depending on Provider scoping.
    return newInstance(errorHandlerProvider.get(), setSelectedPresetIdUseCaseProvider.get(), getSelectedPresetIdUseCaseProvider.get(), getPresetsUseCaseProvider.get());
  }

  public static PresetListViewModel_Factory create(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<SetSelectedPresetIdUseCase> setSelectedPresetIdUseCaseProvider,
      Provider<GetSelectedPresetIdUseCase> getSelectedPresetIdUseCaseProvider,
      Provider<GetPresetsUseCase> getPresetsUseCaseProvider) {
    return new PresetListViewModel_Factory(errorHandlerProvider, setSelectedPresetIdUseCaseProvider, getSelectedPresetIdUseCaseProvider, getPresetsUseCaseProvider);
  }

  public static PresetListViewModel newInstance(ErrorHandlerDelegate errorHandler,
      SetSelectedPresetIdUseCase setSelectedPresetIdUseCase,
      GetSelectedPresetIdUseCase getSelectedPresetIdUseCase, GetPresetsUseCase getPresetsUseCase) {
    // The parameter order mirrors the PresetListViewModel constructor. Adding or reordering
    // constructor parameters requires matching changes here, in get(), and in the fields set by
    // the constructor.
    return new PresetListViewModel(errorHandler, setSelectedPresetIdUseCase, getSelectedPresetIdUseCase, getPresetsUseCase);
  }
}
