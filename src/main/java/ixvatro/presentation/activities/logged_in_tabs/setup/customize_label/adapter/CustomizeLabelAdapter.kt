/*
 * Shows labels as a list and reports each row click as a flow event. Rows start as the default
 * labels and are replaced in full by updateLabelRows. Each holder gets a callback that pushes the
 * clicked label into the shared flow, which collectors read through clicksSharedFlow.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.databinding.CustomizeLabelListItemBinding

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.domain.model.setup.CustomLabelDomain

class CustomizeLabelAdapter : RecyclerView.Adapter<CustomizeLabelViewHolder>() {

    private val rows = CustomLabelDomain.defaultLabels.toMutableList()

    /**
     * With no replay and one extra slot that drops the oldest value, tryEmit never suspends or
     * fails. A slow collector sees only the latest pending click, and clicks made while nothing is
     * collecting are lost.
     */
    private val _clicksSharedFlow = MutableSharedFlow<CustomLabelDomain>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val clicksSharedFlow: SharedFlow<CustomLabelDomain> = _clicksSharedFlow.asSharedFlow()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomizeLabelViewHolder {
        val binding = CustomizeLabelListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CustomizeLabelViewHolder(binding) { customLabelDomain: CustomLabelDomain ->
            _clicksSharedFlow.tryEmit(customLabelDomain)
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(
        holder: CustomizeLabelViewHolder,
        position: Int
    ) {
        holder.onBind(rows[position])
    }

    /**
     * Updates the data source and adapter, should be called when [rows] gets updated
     *
     * @param list List of items we should display
     */
    fun updateLabelRows(list: List<CustomLabelDomain>) {
        rows.clear()
        rows.addAll(list)
        // The whole list is redrawn because the old and new rows are never compared.
        notifyDataSetChanged()
    }
}
