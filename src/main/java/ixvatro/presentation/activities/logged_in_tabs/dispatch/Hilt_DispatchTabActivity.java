/*
 * The constructor registers a context listener. inject() then casts this activity to
 * GeneratedComponentManagerHolder, fetches the component and casts it to
 * DispatchTabActivity_GeneratedInjector to fill DispatchTabActivity's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

/**
 * Base class that injects DispatchTabActivity's fields once a context becomes available. The activity
 * component is held by the @AndroidEntryPoint superclass; this class only overrides inject().
 */
public abstract class Hilt_DispatchTabActivity extends TabActivity {
  private boolean injected = false;

  Hilt_DispatchTabActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so it is in place before ComponentActivity's onCreate signals
    // that a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to once, whichever caller comes first.
    if (!injected) {
      // Set before the cast chain, so a failing cast or injection is not retried.
      injected = true;
      ((DispatchTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDispatchTabActivity(UnsafeCasts.<DispatchTabActivity>unsafeCast(this));
    }
  }
}
