/*
 * Fills the userRepository field of an already existing FirebaseMessaging object for Dagger.
 * injectMembers fetches a repository from the provider and hands it to the static
 * injectUserRepository, which assigns it.
 */
package ixvatro.data.webservice.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import ixvatro.domain.repositories.UserRepository;

public final class FirebaseMessaging_MembersInjector implements MembersInjector<FirebaseMessaging> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FirebaseMessaging_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FirebaseMessaging> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FirebaseMessaging_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMessaging instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(FirebaseMessaging instance,
      UserRepository userRepository) {
    // Writes the field directly, so the field must be accessible from this class, that is, not
    // private. The static form also lets callers set a repository by hand.
    instance.userRepository = userRepository;
  }
}
