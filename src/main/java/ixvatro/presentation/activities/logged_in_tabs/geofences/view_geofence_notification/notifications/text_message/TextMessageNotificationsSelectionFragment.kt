package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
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

import java.util.ArrayList
import java.util.regex.Pattern

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter

@AndroidEntryPoint
/**
 * Utilized to display options to selected the different text message notifications
 * for specific notifications
 */
class TextMessageNotificationsSelectionFragment :
    Hilt_TextMessageNotificationsSelectionFragment() {

    //Shared with the activity, holds the geofence notification being edited
    private lateinit var geofenceDefinitionViewModel: GeofenceDefinitionViewModel
    var recyclerView: RecyclerView? = null
    var toolbar: MaterialToolbar? = null

    //Utilized to show the available options
    private val textMessageNotificationViewModel: TextMessageNotificationViewModel by viewModels()

    /**
     * Creates the necessary user interface
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        //Inflates the layout that will display the
        // items found under the adapter class
        val view =
            inflater.inflate(R.layout.fragment_add_and_delete_list, null) as ConstraintLayout

        //Adjust the designer for the top bar
        geofenceDefinitionViewModel =
            ViewModelProvider(requireActivity()).get(GeofenceDefinitionViewModel::class.java)
        toolbar = view.findViewById(R.id.toolbar)
        toolbar!!.title = "Text Message Notifications"
        toolbar!!.setNavigationOnClickListener {
            // Going back this way discards any edits; only the toolbar menu action saves them.
            parentFragmentManager.popBackStack()
        }

        //Saves the entered numbers without formatting and closes the screen
        this.toolbar!!.menu.getItem(0).setOnMenuItemClickListener {
            val nums = textMessageNotificationViewModel.adapter!!.getAllOptions().map {
                // Strips spaces, dashes and parentheses so stored numbers are digits only, e.g.
                // "(123) 456-7890" becomes "1234567890".
                it!!.replace("[\\s\\-()]".toRegex(), "")
            } as ArrayList<String>
            // The list is saved on the shared view model before updateGeofenceNotificationApi
            // runs, so that call sees the new numbers.
            geofenceDefinitionViewModel.saveTextAlerts(nums)
            geofenceDefinitionViewModel.updateGeofenceNotificationApi()
            requireActivity().supportFragmentManager.popBackStack()
            true
        }

        //Set up recycler view
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.divider, null))
        recyclerView!!.addItemDecoration(dividerItemDecoration)

        //Get all the necessary numbers that will be stored under the adapter
        val numbers =
            geofenceDefinitionViewModel.geofenceNotification!!.textAlerts.map {
                // Turns stored digits into display form, e.g. "1234567890" becomes "(123)
                // 456-7890". Strings with no run of seven digits are shown unchanged, and any
                // extra digits go into the last group.
                it.replaceFirst("(\\d{3})(\\d{3})(\\d+)".toRegex(), "($1) $2-$3")
            } as ArrayList<String>

        // A new adapter is built from the saved alerts each time the view is created, replacing
        // any earlier one held by the view model.
        textMessageNotificationViewModel.adapter = AddAndRemoveStringAdapter(
            numbers
        )

        //Use the add and delete adapter to store and display all the data inputted by the user
        recyclerView!!.adapter = textMessageNotificationViewModel.adapter

        //Display the edit text and the add button
        val editText = view.findViewById<EditText>(R.id.new_option_edit_text)
        editText.inputType = InputType.TYPE_CLASS_PHONE
        editText.hint = "(123) 456-7890"
        view.findViewById<MaterialButton>(R.id.add_button).setOnClickListener {
            //Use regex to remove the necessary characters
            val enteredNum = editText.text.toString().replace("[\\s\\-()]".toRegex(), "")
            // Exactly ten characters must remain after stripping, so numbers with a country code
            // or extension are rejected.
            if (enteredNum.length == 10) {
                //Add it to the list and then hide the keyboard
                if (isPhoneNumber(enteredNum)) {
                    //Format it like this: (123) 456-7890
                    val formattedNum =
                        enteredNum.replaceFirst("(\\d{3})(\\d{3})(\\d+)".toRegex(), "($1) $2-$3")
                    // The adapter holds the formatted form; the save action strips it back to
                    // digits.
                    textMessageNotificationViewModel.adapter!!.addOption(formattedNum)
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden and the field cleared only after a successful add, so
                    // rejected input stays in place for correction.
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                    editText.setText("")
                } else {
                    Toast.makeText(context, "Not a valid phone number", Toast.LENGTH_LONG).show()
                }
            } else {
                Toast.makeText(context, "Not a valid phone number", Toast.LENGTH_LONG).show()
            }
        }

        return view
    }

    /**
     * Helper function that verifies that the inputted
     * number is a phone number and not something else
     */
    private fun isPhoneNumber(input: String): Boolean {
        val pattern = Pattern.compile("^[\\d\\\\-]*\$", Pattern.CASE_INSENSITIVE).matcher(input)
        return pattern.matches()
    }

}
