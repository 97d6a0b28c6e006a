/*
 * Holds the notes the edit screen started with, so the fragment can detect changes; it stays null
 * until the fragment assigns it.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import javax.inject.Inject
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerSetupDetailEditNotesViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
) : BaseViewModel() {

    var previousNotes: String? = null

}
