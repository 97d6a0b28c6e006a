/*
 * Builds MapTabViewModel objects from eighteen dependencies, each reached through a
 * javax.inject.Provider. The constructor or create stores the providers without calling them. Each
 * get call then asks every provider for a value and hands the eighteen values, in one fixed order,
 * to newInstance, which calls the MapTabViewModel constructor. newInstance can also be called
 * directly with ready-made objects, bypassing the providers. Whether two view models share a
 * dependency object depends on what the supplied providers return, not on this class.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ixvatro.domain.interactors.stomp_client.StompClientInteractor;
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase;
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetLabelAndClusteringFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase;
import ixvatro.domain.usecases.map_tools.GetZoomLevelFlowUseCase;
import ixvatro.domain.usecases.tracker.GetTrackerMarkersUseCase;
import ixvatro.domain.usecases.tracker_in_memory.GetCurrentMapModeUseCase;
import ixvatro.domain.usecases.tracker_in_memory.GetSelectedTrackerUseCase;
import ixvatro.domain.usecases.tracker_in_memory.SendRefreshActionUseCase;
import ixvatro.domain.usecases.tracker_in_memory.UpdateMapModeUseCase;
import ixvatro.domain.usecases.tracker_in_memory.UpdateSelectedTrackerUseCase;
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;
import ixvatro.presentation.helpers.location_manager.LocationManager;
import ixvatro.presentation.in_app_update.InAppUpdate;
import ixvatro.util.dispatcher.DispatchersProvider;

/**
 * Implements Dagger's Factory, so a Dagger graph can call get whenever it needs a MapTabViewModel;
 * the factory holds no view model and caches nothing between calls.
 */
public final class MapTabViewModel_Factory implements Factory<MapTabViewModel> {
  /**
   * There is one final provider field per view model dependency, declared in the same order as the
   * constructor parameters; each is set once in the constructor and never reassigned.
   */
  private final Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider;

  private final Provider<GetLabelAndClusteringFlowUseCase> getLabelAndClusteringFlowUseCaseProvider;

  private final Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider;

  private final Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider;

  private final Provider<GetCurrentMapModeUseCase> getCurrentMapModeUseCaseProvider;

  private final Provider<GetSelectedTrackerUseCase> getSelectedTrackerUseCaseProvider;

  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  /**
   * Android Resources for the view model; the factory never reads them and only forwards whatever
   * resProvider returns.
   */
  private final Provider<Resources> resProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private final Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider;

  private final Provider<GetTrackerMarkersUseCase> getTrackerMarkersUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<InAppUpdate> inAppUpdateProvider;

  private final Provider<UpdateMapModeUseCase> updateMapModeUseCaseProvider;

  private final Provider<UpdateSelectedTrackerUseCase> updateSelectedTrackerUseCaseProvider;

  private final Provider<SendRefreshActionUseCase> sendRefreshActionUseCaseProvider;

  /**
   * Provider for StompClientInteractor; like every provider field, it is dereferenced only inside
   * get.
   */
  private final Provider<StompClientInteractor> stompClientInteractorProvider;

  private final Provider<GetZoomLevelFlowUseCase> getZoomLevelFlowUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency and cannot fail because a dependency fails to construct.
   */
  public MapTabViewModel_Factory(
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<GetLabelAndClusteringFlowUseCase> getLabelAndClusteringFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetCurrentMapModeUseCase> getCurrentMapModeUseCaseProvider,
      Provider<GetSelectedTrackerUseCase> getSelectedTrackerUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Resources> resProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetTrackerMarkersUseCase> getTrackerMarkersUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<InAppUpdate> inAppUpdateProvider,
      Provider<UpdateMapModeUseCase> updateMapModeUseCaseProvider,
      Provider<UpdateSelectedTrackerUseCase> updateSelectedTrackerUseCaseProvider,
      Provider<SendRefreshActionUseCase> sendRefreshActionUseCaseProvider,
      Provider<StompClientInteractor> stompClientInteractorProvider,
      Provider<GetZoomLevelFlowUseCase> getZoomLevelFlowUseCaseProvider) {
    // Nothing is checked for null here: a null provider is stored as is and only causes a
    // NullPointerException later, when get calls it.
    this.getMapToolsFlowUseCaseProvider = getMapToolsFlowUseCaseProvider;
    this.getLabelAndClusteringFlowUseCaseProvider = getLabelAndClusteringFlowUseCaseProvider;
    this.getAccountSettingsFlowUseCaseProvider = getAccountSettingsFlowUseCaseProvider;
    this.getAccountInfoFlowUseCaseProvider = getAccountInfoFlowUseCaseProvider;
    this.getCurrentMapModeUseCaseProvider = getCurrentMapModeUseCaseProvider;
    this.getSelectedTrackerUseCaseProvider = getSelectedTrackerUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.resProvider = resProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getSelectedFilterPresetFlowUseCaseProvider = getSelectedFilterPresetFlowUseCaseProvider;
    this.getTrackerMarkersUseCaseProvider = getTrackerMarkersUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.updateMapModeUseCaseProvider = updateMapModeUseCaseProvider;
    this.updateSelectedTrackerUseCaseProvider = updateSelectedTrackerUseCaseProvider;
    this.sendRefreshActionUseCaseProvider = sendRefreshActionUseCaseProvider;
    this.stompClientInteractorProvider = stompClientInteractorProvider;
    // After this last assignment the factory is fully set up; no other method writes these fields.
    this.getZoomLevelFlowUseCaseProvider = getZoomLevelFlowUseCaseProvider;
  }

  @Override
  public MapTabViewModel get() {
    // Calls all eighteen providers afresh on every invocation, left to right as Java evaluates
    // arguments, so three get calls make 54 provider calls. If a provider throws, the exception
    // propagates, the later providers are not called and no view model is built. Because every
    // parameter type of newInstance differs, passing these values in the wrong order would not
    // compile.
    return newInstance(getMapToolsFlowUseCaseProvider.get(), getLabelAndClusteringFlowUseCaseProvider.get(), getAccountSettingsFlowUseCaseProvider.get(), getAccountInfoFlowUseCaseProvider.get(), getCurrentMapModeUseCaseProvider.get(), getSelectedTrackerUseCaseProvider.get(), errorHandlerProvider.get(), resProvider.get(), dispatcherProvider.get(), getSelectedFilterPresetFlowUseCaseProvider.get(), getTrackerMarkersUseCaseProvider.get(), locationManagerProvider.get(), inAppUpdateProvider.get(), updateMapModeUseCaseProvider.get(), updateSelectedTrackerUseCaseProvider.get(), sendRefreshActionUseCaseProvider.get(), stompClientInteractorProvider.get(), getZoomLevelFlowUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same eighteen parameters in the same order;
   * every call returns a new factory, and like the constructor it calls none of the providers.
   */
  public static MapTabViewModel_Factory create(
      Provider<GetMapToolsFlowUseCase> getMapToolsFlowUseCaseProvider,
      Provider<GetLabelAndClusteringFlowUseCase> getLabelAndClusteringFlowUseCaseProvider,
      Provider<GetAccountSettingsFlowUseCase> getAccountSettingsFlowUseCaseProvider,
      Provider<GetAccountInfoFlowUseCase> getAccountInfoFlowUseCaseProvider,
      Provider<GetCurrentMapModeUseCase> getCurrentMapModeUseCaseProvider,
      Provider<GetSelectedTrackerUseCase> getSelectedTrackerUseCaseProvider,
      Provider<ErrorHandlerDelegate> errorHandlerProvider, Provider<Resources> resProvider,
      Provider<DispatchersProvider> dispatcherProvider,
      Provider<GetSelectedFilterPresetFlowUseCase> getSelectedFilterPresetFlowUseCaseProvider,
      Provider<GetTrackerMarkersUseCase> getTrackerMarkersUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<InAppUpdate> inAppUpdateProvider,
      Provider<UpdateMapModeUseCase> updateMapModeUseCaseProvider,
      Provider<UpdateSelectedTrackerUseCase> updateSelectedTrackerUseCaseProvider,
      Provider<SendRefreshActionUseCase> sendRefreshActionUseCaseProvider,
      Provider<StompClientInteractor> stompClientInteractorProvider,
      Provider<GetZoomLevelFlowUseCase> getZoomLevelFlowUseCaseProvider) {
    // Arguments must follow the constructor's parameter order; since every Provider type argument
    // differs, swapping two of them is a compile error rather than a silent mix-up.
    return new MapTabViewModel_Factory(getMapToolsFlowUseCaseProvider, getLabelAndClusteringFlowUseCaseProvider, getAccountSettingsFlowUseCaseProvider, getAccountInfoFlowUseCaseProvider, getCurrentMapModeUseCaseProvider, getSelectedTrackerUseCaseProvider, errorHandlerProvider, resProvider, dispatcherProvider, getSelectedFilterPresetFlowUseCaseProvider, getTrackerMarkersUseCaseProvider, locationManagerProvider, inAppUpdateProvider, updateMapModeUseCaseProvider, updateSelectedTrackerUseCaseProvider, sendRefreshActionUseCaseProvider, stompClientInteractorProvider, getZoomLevelFlowUseCaseProvider);
  }

  /**
   * Builds a view model from objects that are already resolved, with no providers involved; get
   * goes through this method too, so both paths construct the view model the same way.
   */
  public static MapTabViewModel newInstance(GetMapToolsFlowUseCase getMapToolsFlowUseCase,
      GetLabelAndClusteringFlowUseCase getLabelAndClusteringFlowUseCase,
      GetAccountSettingsFlowUseCase getAccountSettingsFlowUseCase,
      GetAccountInfoFlowUseCase getAccountInfoFlowUseCase,
      GetCurrentMapModeUseCase getCurrentMapModeUseCase,
      GetSelectedTrackerUseCase getSelectedTrackerUseCase, ErrorHandlerDelegate errorHandler,
      Resources res, DispatchersProvider dispatcher,
      GetSelectedFilterPresetFlowUseCase getSelectedFilterPresetFlowUseCase,
      GetTrackerMarkersUseCase getTrackerMarkersUseCase, LocationManager locationManager,
      InAppUpdate inAppUpdate, UpdateMapModeUseCase updateMapModeUseCase,
      UpdateSelectedTrackerUseCase updateSelectedTrackerUseCase,
      SendRefreshActionUseCase sendRefreshActionUseCase,
      StompClientInteractor stompClientInteractor, GetZoomLevelFlowUseCase getZoomLevelFlowUseCase) {
    // Arguments are passed by position in the order of this method's parameters, which is also the
    // order in which get reads its providers.
    return new MapTabViewModel(getMapToolsFlowUseCase, getLabelAndClusteringFlowUseCase, getAccountSettingsFlowUseCase, getAccountInfoFlowUseCase, getCurrentMapModeUseCase, getSelectedTrackerUseCase, errorHandler, res, dispatcher, getSelectedFilterPresetFlowUseCase, getTrackerMarkersUseCase, locationManager, inAppUpdate, updateMapModeUseCase, updateSelectedTrackerUseCase, sendRefreshActionUseCase, stompClientInteractor, getZoomLevelFlowUseCase);
  }
}
