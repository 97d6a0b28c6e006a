/*
 * Abstract base for MapTabActivity that injects its dependencies once, when the activity's context
 * first becomes available. The constructor registers a listener that calls inject(), and inject()
 * asks the activity's component for MapTabActivity_GeneratedInjector and passes the activity to
 * it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public abstract class Hilt_MapTabActivity extends TabActivity {
    /**
     * Set to true before injecting, so any later inject() call, whether from the listener or a
     * subclass, returns without injecting a second time.
     */
    private boolean injected = false;


    Hilt_MapTabActivity() {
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
            ((MapTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapTabActivity((MapTabActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
