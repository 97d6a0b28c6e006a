/*
 * Exposes the KeyModule name string as a Dagger Factory, using one shared stateless instance and a
 * static provide method that forwards to KeyModule.provide.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ShareLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ShareLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module returns null, so a null key fails right
        // here instead of later.
        return Preconditions.checkNotNullFromProvides(ShareLocationViewModel_HiltModules.KeyModule.provide());
    }

    // The JVM initializes this holder class on the first call to create, which builds the single
    // instance once.
    private static final class InstanceHolder {
        private static final ShareLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareLocationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
