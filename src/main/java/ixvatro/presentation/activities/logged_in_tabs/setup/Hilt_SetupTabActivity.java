/*
 * Base class for SetupTabActivity that performs Hilt member injection once, as soon as the
 * activity has a context. The constructor registers a context-available listener that calls
 * inject. The injected flag turns every later call into a no-op, so members are injected at most
 * once per instance, even if inject is also called from elsewhere.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_SetupTabActivity extends TabActivity {
  /**
   * Guards inject; once true it stays true for the life of the activity.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_SetupTabActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a failed injection is not retried. The
      // checked casts require this object to be a GeneratedComponentManagerHolder whose component
      // implements SetupTabActivity_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((SetupTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSetupTabActivity(UnsafeCasts.<SetupTabActivity>unsafeCast(this));
    }
  }
}
