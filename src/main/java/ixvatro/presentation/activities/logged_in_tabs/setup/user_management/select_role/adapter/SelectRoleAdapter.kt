/*
 * Shows roles in a RecyclerView through ListAdapter, diffing rows by id and by their displayed
 * fields. A click on a row is turned into a SelectedItem and forwarded through clicksSharedFlow.
 * Selection is not changed on click: the caller must pass the chosen position to setSelected. The
 * delegate stores that position, and onBindViewHolder compares it with each row to decide which
 * row is checked.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ItemSelectRoleBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.presentation.util.adapter.SelectedAdapterPosition

class SelectRoleAdapter : ListAdapter<UserRoleDomain, SelectRoleViewHolder>(DIFF_UTIL) {

    /**
     * The delegate receives this adapter, so storing a position goes through
     * SelectedAdapterPosition rather than a plain field.
     */
    private var selectedItemPosition by SelectedAdapterPosition(this)

    /**
     * With a one-slot buffer and DROP_OLDEST, emitting from the click callback never blocks the UI
     * thread, and rapid clicks keep only the newest.
     */
    private val _clicksSharedFlow = MutableSharedFlow<SelectedItem>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectRoleViewHolder {

        val binding = ItemSelectRoleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectRoleViewHolder(binding, onClick = {
            _clicksSharedFlow.tryEmit(it)
        })
    }

    override fun onBindViewHolder(holder: SelectRoleViewHolder, position: Int) {
        val item = getItem(position)
        // Only the row at the stored position renders as selected. For example, a stored value of
        // 2 checks row 2 and unchecks every other row.
        val isSelected = position == selectedItemPosition
        holder.onBind(item, isSelected)
    }

    fun setSelected(position: Int) {
        selectedItemPosition = position
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<UserRoleDomain>() {
            override fun areItemsTheSame(oldItem: UserRoleDomain, newItem: UserRoleDomain): Boolean = oldItem.id == newItem.id
            // Rows whose roles differ only in fields other than title, isSelected and description
            // are treated as unchanged and are not rebound.
            override fun areContentsTheSame(oldItem: UserRoleDomain, newItem: UserRoleDomain): Boolean = oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected && oldItem.description == newItem.description
        }
    }
}
