/*
 * Builds a screen for editing the email addresses that receive geofence alerts. It takes the
 * current alerts from the activity-scoped GeofenceDefinitionViewModel, wraps them in an
 * add-and-remove adapter kept in its own view model, and appends addresses only after they pass
 * the pattern in isEmailValid. The toolbar's first menu item copies the adapter's options back
 * into the shared view model, asks it to update the notification, and leaves the screen. The
 * adapter is rebuilt from the shared alerts on every onCreateView, so additions that were never
 * saved are replaced when the view is recreated.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter

/**
 * a [Fragment] subclass with a [RecyclerView] and a way to add new email addresses
 *
 */
@AndroidEntryPoint
class EmailAddressNotificationsSelectionFragment: Hilt_EmailAddressNotificationsSelectionFragment() {
    private val emailNotificationViewModel: EmailNotificationViewModel by viewModels()
    private lateinit var geofenceDefinitionViewModel: GeofenceDefinitionViewModel
    var recyclerView: RecyclerView? = null
    var toolbar: MaterialToolbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewGroup = inflater.inflate(R.layout.fragment_add_and_delete_list, null) as ConstraintLayout

        // Scoped to the activity, so this screen reads and writes the same instance as the other
        // geofence notification screens in that activity.
        geofenceDefinitionViewModel = ViewModelProvider(requireActivity()).get(GeofenceDefinitionViewModel::class.java)

        toolbar = viewGroup.findViewById(R.id.toolbar)
        toolbar!!.title = "Email Notifications"

        toolbar!!.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Throws if the toolbar's menu has no items, because the save action is taken by index
        // rather than by id.
        val saveButton = toolbar!!.menu.getItem(0)
        saveButton.setOnMenuItemClickListener {
            // The adapter is assigned further down in this method, so by the time the item can be
            // clicked it is no longer null.
            val geofenceEmailWebAlerts = emailNotificationViewModel.adapter!!.getAllOptions()
            geofenceDefinitionViewModel.saveEmailNotification(geofenceEmailWebAlerts)
            geofenceDefinitionViewModel.updateGeofenceNotificationApi()
            requireActivity().supportFragmentManager.popBackStack()
            true
        }

        recyclerView = viewGroup.findViewById(R.id.recycler_view)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = resources.getDrawable(R.drawable.divider, null)
        divider.setDrawable(drawable)
        recyclerView!!.addItemDecoration(divider)

        // Throws if the shared view model has no geofenceNotification loaded before this screen is
        // opened.
        val emailAlerts = geofenceDefinitionViewModel.geofenceNotification!!.emailAlerts

        emailNotificationViewModel.adapter = AddAndRemoveStringAdapter(emailAlerts)
        recyclerView!!.adapter = emailNotificationViewModel.adapter

        val newEmailText = viewGroup.findViewById<EditText>(R.id.new_option_edit_text)
        newEmailText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        newEmailText.hint = "New email address"
        val addButton = viewGroup.findViewById<MaterialButton>(R.id.add_button)

        // Empty input and input that fails the pattern each show their own toast, and the text
        // stays in place so it can be corrected. Only a valid address is added, and then the
        // keyboard is hidden and the field is cleared. Duplicate addresses are not checked here.
        addButton.setOnClickListener {
            val email = newEmailText.text.toString()
            if (email.isNotEmpty()){
                if (isEmailValid(email)){
                    emailNotificationViewModel.adapter!!.addOption(email)
                    val inputMethodManager = requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(newEmailText.windowToken, 0)
                    newEmailText.setText("")
                }
                else{
                    Toast.makeText(context, "Not a valid email address", Toast.LENGTH_LONG).show()
                }
            }
            else{
                Toast.makeText(context, "Please enter an email address", Toast.LENGTH_LONG).show()
            }
        }


        return viewGroup
    }

    fun isEmailValid(email: String): Boolean {
        val emailPattern = "^[\\w.+-]+@([\\w\\-]+\\.)+[A-Z]{2,}\$"
        val pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }
}
