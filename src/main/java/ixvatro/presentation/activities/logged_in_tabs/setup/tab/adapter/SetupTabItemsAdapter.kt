/*
 * Shows SetupRow values in a RecyclerView and turns taps into a stream. Each view holder gets a
 * callback that pushes the tapped row into a shared flow, which callers collect through
 * clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.SetupListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SetupTabItemsAdapter : ListAdapter<SetupRow, SetupTabItemsViewHolder>(object : DiffUtil.ItemCallback<SetupRow>() {
  /**
   * Enum constant names are unique, so two rows are the same item only when they are the same
   * constant.
   */
  override fun areItemsTheSame(oldItem: SetupRow, newItem: SetupRow): Boolean = oldItem.name == newItem.name

  /**
   * Only title and subtitle are compared; the icon is not checked.
   */
  override fun areContentsTheSame(oldItem: SetupRow, newItem: SetupRow): Boolean =
    oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle
}) {

  // With no replay and one slot that drops the oldest value, tryEmit does not suspend. A tap made
  // while nothing collects is lost, and a burst keeps only the latest unread tap.
  private val _clicksSharedFlow = MutableSharedFlow<SetupRow>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val clicksSharedFlow: SharedFlow<SetupRow> = _clicksSharedFlow.asSharedFlow()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupTabItemsViewHolder =
    SetupTabItemsViewHolder(
      SetupListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { _clicksSharedFlow.tryEmit(it) }

  override fun onBindViewHolder(holder: SetupTabItemsViewHolder, position: Int) =
    holder.onBind(getItem(position))
}
