/*
 * Carries notes from the edit screen to observers of savedNotes; because of postValue, saveNotes
 * can be called from any thread.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CustomerVisitEditNotesViewModel : ViewModel() {
    var notes: String? = null
    val savedNotes = MutableLiveData<String?>()

    fun saveNotes(_savedNotes: String?) {
        savedNotes.postValue(_savedNotes)
    }
}
