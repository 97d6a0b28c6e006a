/*
 * Shows customer visits in a RecyclerView, with each row displaying the visit name and formatted
 * date range and reporting taps through the constructor callback. The adapter keeps its own
 * mutable copy of the visits: setVisits replaces that copy, addVisits appends to it, and both
 * trigger a full rebind.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.presentation.util.setSafeOnClickListener

class CustomerVisitsAdapter(
    private val onVisitClick: (CustomerVisitDomain) -> Unit
) : RecyclerView.Adapter<CustomerVisitsAdapter.CustomerVisitViewHolder>() {

    private val customerVisits: MutableList<CustomerVisitDomain> = mutableListOf()

    fun setVisits(customerVisits: List<CustomerVisitDomain>) {
        this.customerVisits.clear()
        this.customerVisits.addAll(customerVisits)
        notifyDataSetChanged()
    }

    /**
     * Appends without removing duplicates, so passing a page that was already added shows those
     * visits twice.
     */
    fun addVisits(customerVisits: List<CustomerVisitDomain>) {
        this.customerVisits.addAll(customerVisits)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomerVisitViewHolder(parent)

    override fun onBindViewHolder(holder: CustomerVisitViewHolder, position: Int) =
        holder.bind(customerVisits[position])

    override fun getItemCount(): Int = customerVisits.size

    inner class CustomerVisitViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.customer_visit_list_item, parent, false)
    ) {
        private val name = itemView.findViewById<TextView>(R.id.name)
        private val date = itemView.findViewById<TextView>(R.id.date)

        fun bind(visit: CustomerVisitDomain) {
            // The listener is replaced on every bind, so a recycled row reports the visit it
            // currently shows rather than the one it was first bound to.
            itemView.setSafeOnClickListener {
                onVisitClick(visit)
            }

            name.text = visit.name
            date.text = visit.getFormattedVisitDateTimeDuration()
        }
    }
}
