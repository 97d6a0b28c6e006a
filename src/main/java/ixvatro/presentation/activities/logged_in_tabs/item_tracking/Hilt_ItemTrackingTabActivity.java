/*
 * Base class for ItemTrackingTabActivity that runs Hilt injection once a Context is available. The
 * constructor registers a listener, and the listener calls inject(). inject() casts this activity
 * to a component holder and asks its component to inject the ItemTrackingTabActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_ItemTrackingTabActivity extends TabActivity {
  /**
   * Set on the first inject() call, so later calls do nothing and injection happens at most once.
   */
  private boolean injected = false;

  Hilt_ItemTrackingTabActivity() {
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
      injected = true;
      ((ItemTrackingTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
        .generatedComponent()).injectItemTrackingTabActivity(UnsafeCasts.<ItemTrackingTabActivity>unsafeCast(this));
    }
  }
}
