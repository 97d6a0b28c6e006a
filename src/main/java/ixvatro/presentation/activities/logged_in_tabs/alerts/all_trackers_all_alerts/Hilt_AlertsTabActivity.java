/*
 * Ties member injection of AlertsTabActivity to the activity lifecycle. The constructor registers
 * a listener that calls inject() once a Context is available, and inject() then fetches the
 * activity's component and asks it to inject AlertsTabActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs.old_map.GoogleMapTabActivity;

public abstract class Hilt_AlertsTabActivity extends GoogleMapTabActivity {
  private boolean injected = false;

  Hilt_AlertsTabActivity() {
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
      // Set before injecting, so a later or re-entrant inject() call returns without injecting
      // twice.
      injected = true;
      ((AlertsTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAlertsTabActivity((AlertsTabActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
