/*
 * Fills a RecyclerView with customers, putting a header row before each run of customers that
 * share a group name, and a single empty-state row when a loaded batch is empty. Rows sit in one
 * untyped list: a String is a group header, a CustomerDomain is a customer, and EmptyStateItem is
 * the empty message. getItemViewType maps each row to an ordinal of MyCustomersItemViewType,
 * onCreateViewHolder turns that ordinal into a holder, and onBindViewHolder binds the row.
 * addCustomers appends batches and remembers the last group name across calls, so reset must run
 * before loading again from the start.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.presentation.util.setSafeOnClickListener

class MyCustomersAdapter(private val onCustomerClick: (CustomerDomain) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region ViewTypes
    enum class MyCustomersItemViewType {
        /**
         * getItemViewType and onCreateViewHolder both use these ordinals as view type ids, so they
         * stay in step if the values are reordered.
         */
        CustomerGroup, Customer, EmptyState
    }
    //endregion

    //region ViewHolders
    inner class CustomerGroupViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.customer_group_header, parent, false)
    ) {

        private val name = itemView.findViewById<TextView>(R.id.group_name)

        fun bind(groupName: String) {
            name.text = groupName
            assignContentDescriptions(groupName)
        }

        //region Assign Content Descriptions
        private fun assignContentDescriptions(groupName: String) {
            name.contentDescription = buildContentDescription(
                "group_name",
                "viewtype" to "text",
                "groupName" to groupName
            )
        }

        private fun buildContentDescription(
            viewId: String,
            vararg params: Pair<String, String>
        ): String {
            // Joins the id and key=value pairs with commas, e.g.
            // "group_name,viewtype=text,groupName=North".
            return "$viewId,${params.joinToString(",") { "${it.first}=${it.second}" }}"
        }
        //endregion
    }

    inner class CustomerViewHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.customer_list_item, parent, false)
    ) {
        private val name = itemView.findViewById<TextView>(R.id.name)
        private val locations = itemView.findViewById<TextView>(R.id.locations)
        private val caret = itemView.findViewById<ImageView>(R.id.caret)

        fun bind(customer: CustomerDomain) {
            name.text = customer.name
            // Cleared first because holders are recycled, so a customer with null locations does
            // not show the previous customer's text.
            locations.text = ""
            // One location shows its formatted address or coordinates. Any other count, zero
            // included, fills the x_locations format string with the count, e.g. 3.
            customer.locations?.let { customerLocations ->
                locations.text =
                    if (customerLocations.size == 1) customerLocations.first().formattedAddressOrCoordinates else
                        String.format(
                            parent.context.resources.getString(R.string.x_locations),
                            customerLocations.size
                        )
            }
            // Runs after the locations text is set, because the locations description copies that
            // text.
            assignContentDescriptions(customer)
            // Set on every bind so that a recycled row's click reports the customer bound last.
            itemView.setSafeOnClickListener { onCustomerClick(customer) }
        }

        //region Assign Content Descriptions
        private fun assignContentDescriptions(customer: CustomerDomain) {
            name.contentDescription = buildContentDescription(
                "name",
                "viewtype" to "text",
                "customerName" to customer.name
            )

            locations.contentDescription = buildContentDescription(
                "locations",
                "viewtype" to "text",
                "locations" to locations.text.toString()
            )

            caret.contentDescription =
                buildContentDescription("caret", "viewtype" to "image")

            itemView.contentDescription =
                buildContentDescription("customer_list_item", "viewtype" to "container")
        }

        private fun buildContentDescription(
            viewId: String,
            vararg params: Pair<String, String>
        ): String {
            // Gives the same shape as the header's builder, e.g. "caret,viewtype=image"; with no
            // pairs the result would end in a bare comma.
            return "$viewId," +
                    params.joinToString(prefix = "", postfix = "", separator = ",") { "${it.first}=${it.second}" }
        }
        //endregion
    }

    /**
     * Marker row appended for an empty batch and matched by equality when choosing and binding its
     * holder.
     */
    object EmptyStateItem

    inner class EmptyStateViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_empty_state, parent, false)
        ) {
        private val messageTextView: TextView = itemView.findViewById(R.id.empty_state_message)
        fun bind(messageResId: Int) {
            messageTextView.setText(messageResId)
        }
    }
    //endregion

    //region Vars
    private var lastGroupName: String? = null
    /**
     * Each entry must be a group name String, a CustomerDomain or EmptyStateItem; anything else
     * makes getItemViewType throw.
     */
    private val rows = mutableListOf<Any?>()
    //endregion

    fun isEmpty() = rows.size == 0

    //region Functions
    fun reset() {
        rows.clear()
        // Cleared so that the first group of the next load gets its header again.
        lastGroupName = null
        notifyDataSetChanged()
    }

    fun addCustomers(customers: List<CustomerDomain>) {
        // An empty batch appends the empty-state row whatever rows are already present.
        if (customers.isEmpty()) rows.add(EmptyStateItem)
        else {
            customers.forEach {
                // A header is added only when the group differs from the previous customer's, even
                // across calls, e.g. groups A, A, B, A give headers A, B, A. A first customer
                // whose group name is null gets no header, because lastGroupName starts null.
                if (it.groupName != lastGroupName) {
                    rows.add(it.groupName)
                    lastGroupName = it.groupName
                }
                rows.add(it)
            }
        }
        notifyDataSetChanged()
    }
    //endregion

    //region Overrides
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // viewType comes from getItemViewType, so any other int throws.
            MyCustomersItemViewType.CustomerGroup.ordinal -> CustomerGroupViewHolder(parent)
            MyCustomersItemViewType.Customer.ordinal -> CustomerViewHolder(parent)
            MyCustomersItemViewType.EmptyState.ordinal -> EmptyStateViewHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]
        // A holder whose row is not of the expected type is left unbound and keeps its earlier
        // content.
        when (holder) {
            is CustomerGroupViewHolder -> if (item is String) holder.bind(item)
            is CustomerViewHolder -> if (item is CustomerDomain) holder.bind(item)
            is EmptyStateViewHolder -> if (item == EmptyStateItem) holder.bind(R.string.no_customers_found)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row's type picks the view type, e.g. a group name String gives
        // CustomerGroup.ordinal, which is 0; a customer gives 1 and the empty marker 2.
        return when (val item = rows[position]) {
            is String -> MyCustomersItemViewType.CustomerGroup.ordinal
            is CustomerDomain -> MyCustomersItemViewType.Customer.ordinal
            EmptyStateItem -> MyCustomersItemViewType.EmptyState.ordinal
            else -> throw IllegalArgumentException("Invalid item type at position $position")
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }
    //endregion
}
