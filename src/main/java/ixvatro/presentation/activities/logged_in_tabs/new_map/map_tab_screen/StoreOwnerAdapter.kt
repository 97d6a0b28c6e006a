/*
 * Delegates every invocation to ownerProducer, so each call may produce a different owner.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerAdapter(
    private val ownerProducer: () -> ViewModelStoreOwner,
): () -> ViewModelStoreOwner by ownerProducer
