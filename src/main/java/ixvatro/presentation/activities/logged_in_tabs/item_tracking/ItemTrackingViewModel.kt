/*
 * View model that adds nothing to BaseViewModel beyond the injected error handler it must provide.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking

import javax.inject.Inject
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ItemTrackingViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate
) : BaseViewModel()
