/*
 * Sets the stompClientInteractor field of an IxvatroApp. The constructor and create keep a Dagger
 * Provider, and injectMembers pulls one StompClientInteractor from it and passes it to the static
 * setter.
 */
package ixvatro;

import dagger.MembersInjector;

import javax.inject.Provider;

import ixvatro.domain.interactors.stomp_client.StompClientInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IxvatroApp_MembersInjector implements MembersInjector<IxvatroApp> {
  private final Provider<StompClientInteractor> stompClientInteractorProvider;

  public IxvatroApp_MembersInjector(
      Provider<StompClientInteractor> stompClientInteractorProvider) {
    this.stompClientInteractorProvider = stompClientInteractorProvider;
  }

  public static MembersInjector<IxvatroApp> create(
      Provider<StompClientInteractor> stompClientInteractorProvider) {
    return new IxvatroApp_MembersInjector(stompClientInteractorProvider);
  }

  @Override
  public void injectMembers(IxvatroApp instance) {
    // The provider is queried on every call, so a IxvatroApp injected twice receives whatever that
    // provider hands out each time.
    injectStompClientInteractor(instance, stompClientInteractorProvider.get());
  }

  // Writes the field directly, with no null check, so a caller that already holds an interactor
  // can set it without going through a provider.
  public static void injectStompClientInteractor(IxvatroApp instance,
      StompClientInteractor stompClientInteractor) {
    instance.stompClientInteractor = stompClientInteractor;
  }
}
