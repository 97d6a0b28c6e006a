/*
 * Messaging tab screen. It gives its base class the layout and menu item, routes deep links from
 * new intents into the tab's navigation graph, and hides the keyboard on touch.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import androidx.navigation.findNavController

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagingTabActivity : Hilt_MessagingTabActivity() {

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_messaging_tab

    override fun navigationMenuItemId(): Int = R.id.tab_messaging

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A later intent that reaches this running instance must be handed to the nav controller
        // here, or its deep link is not followed.
        findNavController(R.id.messagingTabActivityFragmentContainerView)
            .handleDeepLink(intent)
    }

    // Hides the soft keyboard on any touch while a view has focus
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        currentFocus?.let { view ->
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // The event still goes through normal dispatch, so the touch reaches its target after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }
}
