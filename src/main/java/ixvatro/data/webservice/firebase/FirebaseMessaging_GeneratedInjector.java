/*
 * Hilt_FirebaseMessaging casts its generated component to this interface inside inject() to fill
 * the service's fields.
 */
package ixvatro.data.webservice.firebase;

/**
 * The service component implements this to inject the fields of FirebaseMessaging.
 */
public interface FirebaseMessaging_GeneratedInjector {
  void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging);
}
