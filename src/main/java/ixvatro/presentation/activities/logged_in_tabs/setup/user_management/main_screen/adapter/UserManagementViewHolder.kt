/*
 * Binds one user row and reports taps with the item last bound to it. onBind stores the item,
 * writes the name and the type with fleet text, then sets a content description on each view. The
 * click listener is set once in init and reads the stored item, so a tap before any bind does
 * nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen.adapter

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.ItemUserManagementBinding

import ixvatro.domain.model.setup.UserSetupDomain

class UserManagementViewHolder(
    private val binding: ItemUserManagementBinding,
    onClick: (UserSetupDomain) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first onBind; replaced on each rebind, so clicks always report the current
     * row.
     */
    private var item: UserSetupDomain? = null

    init {
        binding.root.setOnClickListener {
            item?.let { safeItem ->
                onClick(safeItem)
            }
        }
    }

    fun onBind(item: UserSetupDomain) {
        this.item = item

        binding.title.text = item.name

        // Example: userType "Driver" with fleetName "North" gives "Driver (North)"; a blank
        // fleetName such as "  " gives just "Driver".
        val fleet = if (item.fleetName.isNotBlank()) " (${item.fleetName})" else ""
        binding.subtitle.text = "${item.userType}$fleet"

        assignContentDescriptions(item = item)
    }

    private fun assignContentDescriptions(item: UserSetupDomain) {
        /**************************  Texts **************************/

        binding.title.contentDescription = buildContentDescription(
            viewId = "title",
            "viewtype" to "text",
            "userName" to item.name
        )
        // fleetName goes in even when blank, unlike the visible subtitle.
        binding.subtitle.contentDescription = buildContentDescription(
            viewId = "subtitle",
            "viewtype" to "text",
            "userType" to item.userType,
            "fleetName" to item.fleetName
        )

        /********************** Images ***********************/
        binding.caret.contentDescription = buildContentDescription(
            viewId = "caret",
            "viewtype" to "image"
        )

        /********************** Container ***********************/

        binding.root.contentDescription = buildContentDescription(
            viewId = "user_management_item",
            "viewtype" to "container"
        )
    }

    /**
     * Example: viewId "caret" with "viewtype" to "image" gives "caret,viewtype=image". Values are
     * not escaped, so a comma or '=' inside a name appears as is.
     */
    private fun buildContentDescription(
        viewId: String,
        vararg params: Pair<String, String>
    ): String {
        return buildString {
            append(viewId)
            append(",")
            append(params.joinToString(",") { "${it.first}=${it.second}" })
        }
    }
}
