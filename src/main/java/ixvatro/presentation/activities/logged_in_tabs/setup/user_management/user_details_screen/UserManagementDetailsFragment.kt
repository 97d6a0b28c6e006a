/*
 * Shows one user's details as a list of rows and lets the user edit or delete them, with the view
 * model holding the data and this fragment turning its output into toolbar state, list contents,
 * navigation, toasts and alerts. In onCreate it starts collecting the view model's action, uiState
 * and errorMessage flows and the adapter's click flow. It also registers result listeners for the
 * editor screens it opens, then asks the view model to build the rows from the navigation args.
 * Row clicks go back to the view model, and each child screen's result comes back through a
 * listener as a view-model update call. onViewCreated only attaches the toolbar and list to these
 * running collectors.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentUserManagementDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.adapter.UserManagementDetailsAdapter
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsItem
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class UserManagementDetailsFragment :
    Hilt_UserManagementDetailsFragment(R.layout.fragment_user_management_details) {

    private val binding by viewBinding(FragmentUserManagementDetailsBinding::bind)
    private val viewModel by viewModels<UserManagementDetailsViewModel>()
    private val args: UserManagementDetailsFragmentArgs by navArgs()

    /**
     * One adapter instance lives as long as the fragment, so the click flow subscribed in onCreate
     * is the same one the RecyclerView uses after each view creation.
     */
    private val userDetailsAdapter by lazy { UserManagementDetailsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors touch binding, but flowWithLifecycle holds collection until the
        // lifecycle reaches STARTED, which comes after onViewCreated, so the view already exists
        // when they run.
        observeAction()
        observeUiState()
        initFragmentResultListeners()
        observeClicks()
        observeErrorMessage()
        // Called in onCreate, not onViewCreated, so a view recreated on return from a child screen
        // does not trigger this call again.
        viewModel.getUserDetailsItems(
            userRole = args.userRole.userRole,
            userInfo = args.userInfo,
            mode = args.mode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
    }

    private fun observeUiState() {
        // Save stays visible when the account info or its role is null. A LIMITED or
        // LIMITED_NO_GROUP account hides it only while the edited user is a MANAGER. For example,
        // a LIMITED account editing a DRIVER sees Save, but the same account editing a MANAGER
        // does not. A menu without a save item skips this step.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                binding.userDetailsToolbar.menu
                    .findItem(R.id.save)
                    ?.let { saveButton ->
                        saveButton.isVisible = uiState.accountInfo?.userRole?.let { userRole ->
                            when (userRole) {
                                UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                                    // limited users can't save changes to a manager
                                    args.userRole.userRole != UserRole.MANAGER
                                }

                                else -> true
                            }
                        } ?: true
                    }
                // The list is resubmitted on every state emission, including ones where only the
                // account info changed.
                userDetailsAdapter.submitList(uiState.items)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { value ->
                val isEditingDriver = args.userRole.userRole == UserRole.DRIVER
                // Action types not matched below are ignored.
                when (value) {
                    is UserDetailsAction.ReturnToUserManagement -> {
                        // With confirmation, the discard-changes dialog opens. Without it, a
                        // driver pops one entry, while any other role pops back to
                        // userManagementFragment and keeps that screen.
                        if (value.withConfirmation)
                            findNavController().navigate(
                                UserManagementDetailsFragmentDirections.toDiscardUserChanges(
                                    isEditingDriver
                                )
                            )
                        else if (isEditingDriver)
                            findNavController().popBackStack()
                        else
                            findNavController().popBackStack(R.id.userManagementFragment, false)
                    }

                    is UserDetailsAction.NavigateToEditUserText -> {
                        findNavController().navigate(
                            UserManagementDetailsFragmentDirections.toEditUserText(
                                value.editType,
                                value.savedText
                            )
                        )
                    }

                    is UserDetailsAction.NavigateToUserGroupAssignment -> {
                        findNavController().navigate(UserManagementDetailsFragmentDirections.toUserGroupAssignment())
                    }

                    is UserDetailsAction.NavigateToVisibleGroups -> {
                        // The selected group ids are sent as a LongArray navigation argument.
                        findNavController().navigate(
                            UserManagementDetailsFragmentDirections.toUserVisibleGroups(
                                value.selectedGroups.toLongArray()
                            )
                        )
                    }

                    is UserDetailsAction.NavigateToAssignedVehicle -> {
                        // A null assignedVehicleId is sent as -1L; the role arg is passed through
                        // whole, not just its userRole.
                        findNavController().navigate(
                            UserManagementDetailsFragmentDirections.toUserAssignedVehicle(
                                args.userRole,
                                value.assignedVehicleId ?: -1L,
                                value.assignedVehicleName,
                                value.driverIdIsSelected
                            )
                        )
                    }

                    UserDetailsAction.ErrorInEmail -> {
                        Toast.makeText(
                            context,
                            "Error. Please check that your email is correct.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // Drivers also need a driver alias, so their message names three fields
                    // instead of two.
                    UserDetailsAction.RequiredFieldIsEmpty -> {
                        Toast.makeText(
                            context,
                            if (args.userRole.userRole == UserRole.DRIVER) "Name, driver alias, or email are empty. Complete to continue"
                            else "Name or email are empty. Complete to continue",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is UserDetailsAction.ConfirmDeleteUser -> {
                        findNavController().navigate(
                            UserManagementDetailsFragmentDirections.toConfirmDeleteUser(
                                value.userName,
                                value.userId
                            )
                        )
                    }

                    UserDetailsAction.ErrorInPhone -> {
                        Toast.makeText(
                            context,
                            "Must be 11 digit telephone number",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Button rows are routed by their params, Switch rows go to updateSwitch, and DeleteButton
     * asks for confirmation first. Every other row type does nothing on click.
     */
    private fun observeClicks() {
        userDetailsAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { userDetailsItem ->
                when (userDetailsItem) {
                    is UserDetailsItem.Button -> {
                        viewModel.itemNavigationController(userDetailsItem.params)
                    }
                    is UserDetailsItem.Switch -> {
                        updateSwitch(userDetailsItem)
                    }
                    is UserDetailsItem.DeleteButton -> {
                        viewModel.confirmDeleteUser()
                    }
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Only the camera and billing switches reach the view model, each with the switch's isSelected
     * value. Other switch params are dropped.
     */
    private fun updateSwitch(item: UserDetailsItem.Switch) {
        when (item.params) {
            UserDetailsParams.CAMERA_ACCESS -> {
                viewModel.updateCameraAccess(item.isSelected)
            }

            UserDetailsParams.BILLING_ACCESS -> {
                viewModel.updateBillingAccess(item.isSelected)
            }

            else -> {}
        }
    }

    /**
     * Each error the view model emits is shown as an alert with its title and message.
     */
    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { alertMessage ->
                showAlert(
                    title = alertMessage.title,
                    message = alertMessage.message
                )
            }
            .launchIn(lifecycleScope)
    }

    private fun initToolbar() {
        binding.userDetailsToolbar.apply {
            setNavigationOnClickListener {
                // EDIT asks the view model, which answers through the action flow with a
                // ReturnToUserManagement that may require confirmation. CREATE pops back at once
                // with no discard prompt.
                when (args.mode) {
                    ScreenMode.EDIT -> viewModel.returnBackToUserManagement()
                    ScreenMode.CREATE -> findNavController().popBackStack()
                }
            }

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.save -> {
                        // The edited role from args is passed to the save call, and returning true
                        // marks the click as handled.
                        viewModel.saveUserInfo(args.userRole.userRole)
                        true
                    }

                    else -> false
                }
            }
            // The title comes from the role arg.
            title = args.userRole.title
        }
    }

    /**
     * Each request key must match the key the child screen sets its result under. The four text
     * editors all put their value under ItemBundleKey, and a missing string skips the update.
     */
    private fun initFragmentResultListeners() {
        setFragmentResultListener(
            "EditUserTextDialogFragmentName"
        ) { requestKey, bundle ->
            bundle.getString("ItemBundleKey")?.let { name ->
                viewModel.updateName(name)
            }
        }

        setFragmentResultListener(
            "EditUserTextDialogFragmentEmail"
        ) { requestKey, bundle ->
            bundle.getString("ItemBundleKey")?.let { email ->
                viewModel.updateEmail(email)
            }
        }

        setFragmentResultListener(
            "EditUserTextDialogFragmentDriverAlias"
        ) { requestKey, bundle ->
            bundle.getString("ItemBundleKey")?.let { driverAlias ->
                viewModel.updateDriverAlias(driverAlias)
            }
        }

        setFragmentResultListener(
            "EditUserTextDialogFragmentPhoneNumber"
        ) { requestKey, bundle ->
            bundle.getString("ItemBundleKey")?.let { phoneNumber ->
                viewModel.updatePhoneNumber(phoneNumber)
            }
        }

        // Bundle.getLong gives 0 and getString gives null when a key is absent, so a result
        // without a group still calls the update.
        setFragmentResultListener("UserGroupAssignmentFragment") { requestKey, bundle ->
            viewModel.updateGroupAssignment(
                groupId = bundle.getLong("groupIdBundleKey"),
                groupName = bundle.getString("groupNameBundleKey")
            )
        }

        // Missing arrays become empty lists, so the update call still runs with nothing selected.
        setFragmentResultListener("UserVisibleGroupsFragment") { requestKey, bundle ->
            val selectedGroupsId = bundle.getLongArray("groupsIdBundleKey")
                ?.toList() ?: emptyList()

            val selectedGroupsName =
                bundle.getStringArray("groupsNameBundleKey")
                    ?.toList() ?: emptyList()

            viewModel.updateVisibleGroups(selectedGroupsId, selectedGroupsName)
        }

        // Absent keys arrive as id 0, a null name and false for the driver flag.
        setFragmentResultListener("UserAssignedVehicleFragment") { requestKey, bundle ->
            viewModel.updateAssignedVehicle(
                id = bundle.getLong("assignedVehicleIdBundleKey"),
                name = bundle.getString("assignedVehicleNameBundleKey"),
                driverIdIsSelected = bundle.getBoolean("assignedVehicleDriverFobBundleKey")
            )
        }
    }

    private fun initRecyclerView() {
        binding.userDetailsRecyclerView.apply {
            // A default LinearLayoutManager lays the rows out in a single vertical column.
            layoutManager = LinearLayoutManager(context)
            adapter = userDetailsAdapter
        }
    }

    /**
     * The mode comes from the navigation args. It picks the toolbar's back behaviour and is passed
     * to the view model when the rows are built.
     */
    enum class ScreenMode { EDIT, CREATE }
}
