/*
 * Shows global filter presets in a RecyclerView as one flat list that mixes category section
 * headers with filter rows, and reports taps on filter rows. getItemViewType maps each item's
 * subtype to a view type. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the item at that position back to the subtype its holder expects. Filter-row holders get a
 * callback that pushes the tapped filter into the adapter's shared flow, which callers read
 * through clicksSharedFlow. Lists handed to the ListAdapter are diffed by the callback below.
 */
package ixvatro.presentation.activities.filters_screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixvatro.databinding.ANewGlobalFilterRowListItemBinding
import com.ixvatro.databinding.ANewGlobalFilterSectionListItemBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

class GlobalFilterAdapter
    :
    ListAdapter<GlobalFilterPresetDomain, GlobalFilterViewHolder>(object :
        DiffUtil.ItemCallback<GlobalFilterPresetDomain>() {
        override fun areItemsTheSame(
            oldItem: GlobalFilterPresetDomain,
            newItem: GlobalFilterPresetDomain
        ): Boolean {
            // Categories match by title and filters by type, while a category and a filter never
            // count as the same item, so a change of kind is treated as a removal plus an
            // insertion.
            return if (oldItem is GlobalFilterPresetDomain.Category && newItem is GlobalFilterPresetDomain.Category) {
                oldItem.title == newItem.title
            } else {
                oldItem is GlobalFilterPresetDomain.Filter
                        && newItem is GlobalFilterPresetDomain.Filter
                        && oldItem.type == newItem.type
            }
        }

        override fun areContentsTheSame(
            oldItem: GlobalFilterPresetDomain,
            newItem: GlobalFilterPresetDomain
        ): Boolean {
            // Only filter pairs can report equal content, compared by title and subtitle; a
            // matched category pair always returns false, so DiffUtil rebinds it on every new
            // list.
            var result = false
            if (oldItem is GlobalFilterPresetDomain.Filter && newItem is GlobalFilterPresetDomain.Filter) {
                result = oldItem.title == newItem.title
                        && oldItem.subtitle == newItem.subtitle
            }
            return result
        }
    }) {

    private companion object {
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_FILTER = 2
    }

    // Click flow is kept on the adapter level, shared by all filter rows.
    // One extra slot with DROP_OLDEST lets tryEmit always succeed.
    private val _clicksSharedFlow = MutableSharedFlow<GlobalFilterPresetDomain.Filter>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // Collectors subscribe here, and since replay is zero, a tap emitted while nobody collects is
    // not delivered to later subscribers.
    val clicksSharedFlow: SharedFlow<GlobalFilterPresetDomain.Filter> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GlobalFilterViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                val binding = ANewGlobalFilterSectionListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GlobalFilterViewHolder.CategoryViewHolder(binding)
            }
            VIEW_TYPE_FILTER -> {
                val binding = ANewGlobalFilterRowListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each filter holder gets this lambda, so taps from every row go into the same
                // flow as the Filter passed by the holder.
                GlobalFilterViewHolder.FilterViewHolder(binding) {
                    _clicksSharedFlow.tryEmit(it)
                }
            }
            else -> throw IllegalStateException("unknown viewtype $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned view type decides which holder onCreateViewHolder builds, and
        // onBindViewHolder relies on that pairing for its cast; for example, a Filter at position
        // 3 yields 2, gets a FilterViewHolder and is cast back to Filter on bind.
        return when (currentList[position]) {
            is GlobalFilterPresetDomain.Category -> VIEW_TYPE_CATEGORY
            is GlobalFilterPresetDomain.Filter -> VIEW_TYPE_FILTER
            else -> throw IllegalStateException("unknown error")
        }
    }

    override fun onBindViewHolder(holder: GlobalFilterViewHolder, position: Int) {
        // Dispatch is on the holder's subtype, not the item's, so the cast below holds only while
        // getItemViewType and onCreateViewHolder stay in step.
        when (holder) {
            is GlobalFilterViewHolder.FilterViewHolder -> {
                holder.onBind(currentList[position] as GlobalFilterPresetDomain.Filter)
            }
            is GlobalFilterViewHolder.CategoryViewHolder -> {
                holder.onBind(currentList[position] as GlobalFilterPresetDomain.Category)
            }
        }
    }
}
