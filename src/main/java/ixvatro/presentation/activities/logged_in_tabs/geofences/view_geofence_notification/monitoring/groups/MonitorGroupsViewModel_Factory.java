package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ixvatro.domain.usecases.user.GetGroupsUseCase;
import ixvatro.presentation.delegate.ErrorHandlerDelegate;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonitorGroupsViewModel_Factory implements Factory<MonitorGroupsViewModel> {
  private final Provider<ErrorHandlerDelegate> errorHandlerProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  public MonitorGroupsViewModel_Factory(Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
  }

  @Override
  public MonitorGroupsViewModel get() {
    return newInstance(errorHandlerProvider.get(), getGroupsUseCaseProvider.get());
  }

  public static MonitorGroupsViewModel_Factory create(
      Provider<ErrorHandlerDelegate> errorHandlerProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider) {
    return new MonitorGroupsViewModel_Factory(errorHandlerProvider, getGroupsUseCaseProvider);
  }

  public static MonitorGroupsViewModel newInstance(ErrorHandlerDelegate errorHandler,
      GetGroupsUseCase getGroupsUseCase) {
    return new MonitorGroupsViewModel(errorHandler, getGroupsUseCase);
  }
}
