/*
 * Injects a MyAccountTabActivity once its context is available. The constructor registers a
 * listener that calls inject(). inject() casts the activity to a component holder and asks its
 * component to fill the activity's dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_MyAccountTabActivity extends TabActivity {
  private boolean injected = false;

  Hilt_MyAccountTabActivity() {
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
    // The flag makes repeated calls, from the listener or from elsewhere, inject only once.
    if (!injected) {
      injected = true;
      ((MyAccountTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMyAccountTabActivity(UnsafeCasts.<MyAccountTabActivity>unsafeCast(this));
    }
  }
}
