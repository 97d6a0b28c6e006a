/*
 * Lists the fixed rows of the setup screen, each pairing a title string, a subtitle string and an
 * icon drawable by resource id.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter

import com.ixvatro.R

/**
 * The three fields are Android resource ids, passed to setText and setImageResource when a row is
 * bound.
 */
enum class SetupRow(val title: Int, val subtitle: Int, val icon: Int) {
  TRACKER_SETUP(R.string.tracker_setup, R.string.tracker_setup_description, R.drawable.ic_setup),
  CAMERAS(R.string.cameras, R.string.camera_setup_subtitle, R.drawable.ic_camera),
  USER_MANAGEMENT(
    R.string.user_management,
    R.string.create_new_users_and_manage_permissions,
    R.drawable.ic_vector_user_management
  ),
  MY_ACCOUNT(R.string.my_account, R.string.my_account_subtitle, R.drawable.ic_my_account),
  DRIVER_FOBS(R.string.driver_id_fobs, R.string.add_or_assign_fobs_to_drivers, R.drawable.ic_driver_id_fob)
}
