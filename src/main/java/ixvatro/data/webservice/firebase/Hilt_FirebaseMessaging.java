/*
 * The ServiceComponentManager is created on first use through double-checked locking and then kept
 * for the life of the service. inject() asks that manager's component for
 * FirebaseMessaging_GeneratedInjector and hands it the service cast to FirebaseMessaging. The
 * injected flag makes injection happen at most once, however often inject() is called.
 */
package ixvatro.data.webservice.firebase;

import androidx.annotation.CallSuper;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that holds FirebaseMessaging's service component and injects its fields in onCreate(),
 * before the service handles anything.
 */
public abstract class Hilt_FirebaseMessaging extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is called, so a throwing injection is never retried by a later
   * inject().
   */
  private boolean injected = false;

  Hilt_FirebaseMessaging() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * A subclass may override this to supply another manager; it runs at most once, under
   * componentManagerLock.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessaging_GeneratedInjector) this.generatedComponent()).injectFirebaseMessaging(UnsafeCasts.<FirebaseMessaging>unsafeCast(this));
    }
  }
}
