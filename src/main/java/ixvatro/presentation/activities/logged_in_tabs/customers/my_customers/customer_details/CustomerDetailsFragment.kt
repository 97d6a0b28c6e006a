/*
 * Shows one customer's details as a vertical list of two-line rows and keeps that list current
 * after edits. The customer arrives as a Parcelable argument, is kept on the view model, and seeds
 * an inner adapter that builds rows for fixed fields, locations and notes. When the edit screen
 * posts a fragment result, updateCustomer rewrites the title, the view model and the adapter rows,
 * then calls the refresh callback if one was set. Location rows and the view-all row open a
 * location details dialog with one or all locations.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerDetailsBinding
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerDetailsRow
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerDetailsRowType
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations.CustomerLocationDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.EditCustomerDetailsFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showFullscreenFragment

class CustomerDetailsFragment : Fragment() {

    private lateinit var adapter: CustomerDetailsAdapter
    private val viewModel: CustomerDetailsViewModel by viewModels()
    /**
     * Set only by getInstance and not stored in the arguments Bundle, so an instance rebuilt from
     * its arguments alone has it uninitialized; updateCustomer checks isInitialized before calling
     * it.
     */
    private lateinit var refreshListener: () -> Unit
    private lateinit var binding: FragmentCustomerDetailsBinding

    companion object {
        const val CUSTOMER_ARGUMENT_KEY = "customer_argument_key"
        /**
         * The customer goes into the arguments as a Parcelable, while the callback is assigned
         * directly on the new instance.
         */
        fun getInstance(customer: CustomerDomain, refreshListener: () -> Unit): CustomerDetailsFragment {
            val customerDetailsFragment = CustomerDetailsFragment()
            customerDetailsFragment.arguments = Bundle().also {
                it.putParcelable(CUSTOMER_ARGUMENT_KEY, customer)
            }

            customerDetailsFragment.refreshListener = refreshListener

            return customerDetailsFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerDetailsBinding.inflate(inflater, container, false)

        // A customer already on the view model takes precedence over the argument, so after an
        // edit the saved customer, not the original argument, is shown when the view is rebuilt.
        arguments?.let { args ->
            // API 33+ provides the type-checked overload
            viewModel.customer = viewModel.customer ?:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(CUSTOMER_ARGUMENT_KEY, CustomerDomain::class.java)
                } else {
                    args.getParcelable<CustomerDomain>(CUSTOMER_ARGUMENT_KEY)
                }

            viewModel.customer?.run {
                binding.title.text = name
                // The adapter is created here so that setupViews, which runs later in
                // onViewCreated, can attach it to the RecyclerView.
                adapter = CustomerDetailsAdapter(this)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request key and "customer_saved_key" must match what the sending screen uses; a
        // result with no readable customer is ignored.
        setFragmentResultListener("customer_details_fragment_result") { _, bundle ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("customer_saved_key", CustomerDomain::class.java)
            } else {
                bundle.getParcelable<CustomerDomain>("customer_saved_key")
            })?.let {
                updateCustomer(it)
            }
        }

        setupViews()
    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Opens the edit screen full screen with the current customer; nothing happens while the
        // view model has no customer.
        binding.edit.setSafeOnClickListener {
            viewModel.customer?.let {
                showFullscreenFragment(parentFragmentManager, EditCustomerDetailsFragment.getInstance(it))
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            this.adapter = this@CustomerDetailsFragment.adapter
        }
    }

    /**
     * The view model is updated before the adapter rebuilds its rows, because getLocationTitle
     * reads the location count from viewModel.customer.
     */
    private fun updateCustomer(customer: CustomerDomain) {
        binding.title.text = customer.name
        viewModel.customer = customer
        adapter.customerUpdated(customer)
        if (::refreshListener.isInitialized) refreshListener()
    }

    private fun onLocationClick(location: CustomerLocationDomain) {
        val customerLocationDetailsScreen = CustomerLocationDetailsFragment.getInstance(arrayListOf(location))
        customerLocationDetailsScreen.show(parentFragmentManager, null)
    }

    private fun onViewAllClick() {
        // Returns without opening anything when the customer or its locations are null; the list
        // is copied into an ArrayList for getInstance.
        val arrayList = ArrayList(viewModel.customer?.locations ?: return)
        CustomerLocationDetailsFragment.getInstance(arrayList)
            .show(parentFragmentManager, null)
    }

    /**
     * The constructor customer only seeds the first rows; later rows come from whatever customer
     * is passed to customerUpdated.
     */
    inner class CustomerDetailsAdapter(private val customer: CustomerDomain) :
        RecyclerView.Adapter<CustomerDetailsViewHolder>() {

        /**
         * Row order is five detail rows, an optional view-all row, one row per location, then
         * notes. For example, 3 locations give 5 + 1 + 3 + 1 = 10 rows, 1 location gives 7, and
         * null locations give 6.
         */
        val rows: MutableList<CustomerDetailsRow> = mutableListOf()

        init {
            addAllRows(customer)
        }

        fun customerUpdated(updatedCustomer: CustomerDomain) {
            // Clearing first is needed, otherwise the rebuilt rows would be appended after the old
            // ones and every field would appear twice.
            rows.clear()
            addAllRows(updatedCustomer)
        }

        private fun addAllRows(customer: CustomerDomain) {
            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.name),
                    subtitle = customer.name,
                    showCaret = false,
                )
            )
            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.customer_group),
                    subtitle = customer.groupName,
                    showCaret = false,
                )
            )
            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.email),
                    subtitle = customer.emailAddress,
                    showCaret = false,
                )
            )
            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.phone),
                    subtitle = customer.phoneNumber,
                    showCaret = false
                )
            )
            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.external_id),
                    subtitle = customer.externalId,
                    showCaret = false
                )
            )

            val locations = customer.locations

            // A null location list counts as zero, so the view-all row appears only for two or
            // more locations.
            if ((locations?.size ?: 0) > 1) {
                rows.add(
                    CustomerDetailsRow(
                        rowType = CustomerDetailsRowType.ViewAllRow,
                        title = getString(R.string.locations),
                        subtitle = getString(R.string.view_all),
                        showCaret = true,
                    )
                )
            }

            // Location titles are numbered from 1, and each row keeps the location id so a click
            // can look the location up again.
            locations?.forEachIndexed { i, it ->
                rows.add(
                    CustomerDetailsRow(
                        rowType = CustomerDetailsRowType.LocationRow,
                        title = getLocationTitle(i + 1),
                        subtitle = it.formattedAddressOrCoordinates,
                        showCaret = true,
                        locationId = it.customerLocationId
                    )
                )
            }

            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.NotesRow,
                    title = getString(R.string.notes),
                    subtitle = customer.notes,
                    showCaret = false
                )
            )
            // The whole list is refreshed, since every row may have changed; this also runs from
            // init, before the adapter is attached.
            notifyDataSetChanged()
        }

        /**
         * The format string takes the location number, then the location count of the customer
         * shown (the saved one after an edit).
         */
        private fun getLocationTitle(locationNumber: Int): String = with(getString(R.string.location_x_of_x)) {
            // For the second of three locations the arguments are 2 and 3.
            String.format(this, locationNumber, viewModel.customer?.locations?.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerDetailsViewHolder {
            return CustomerDetailsViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CustomerDetailsViewHolder, position: Int) {
            holder.bind(rows[position])
        }

        override fun getItemCount(): Int {
            return rows.size
        }

    }

    /**
     * Every row type uses the same two-line layout, so all holders are interchangeable and bind
     * must undo whatever a previous row set.
     */
    inner class CustomerDetailsViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.component_two_line_list_item, parent, false)
        ) {

        private val firstLine = itemView.findViewById<TextView>(R.id.first_line)
        private val secondLine = itemView.findViewById<TextView>(R.id.second_line)
        private val caret = itemView.findViewById<ImageView>(R.id.caret)
        /**
         * These layout defaults are captured once per holder so bind can restore them when a
         * recycled holder moves to a different row type.
         */
        private val defaultForeground = itemView.foreground
        private val defaultMaxLines = secondLine.maxLines
        private val defaultEllipsize = secondLine.ellipsize

        fun bind(row: CustomerDetailsRow) {
            firstLine.text = row.title
            firstLine.textSize = 12f
            secondLine.text = row.subtitle
            secondLine.textSize = 15f
            caret.visibility = if (row.showCaret) View.VISIBLE else View.GONE
            // Resetting the foreground, click listener, max lines and ellipsize on every bind
            // stops a previous row's click handler or expanded notes text from carrying over to
            // this row.
            itemView.foreground = defaultForeground
            itemView.setOnClickListener(null)
            secondLine.maxLines = defaultMaxLines
            secondLine.ellipsize = defaultEllipsize

            when (row.rowType) {
                CustomerDetailsRowType.CustomerDetailRow -> {
                    // Detail rows have no click handler, and their foreground is removed.
                    itemView.foreground = null
                }

                CustomerDetailsRowType.ViewAllRow -> {
                    itemView.setSafeOnClickListener {
                        onViewAllClick()
                    }
                }

                CustomerDetailsRowType.LocationRow -> {
                    // A location row with a null id gets no click handler. The click looks the
                    // location up in the view model by id when tapped, so it uses the current
                    // customer, and opens nothing if the id is no longer found.
                    row.locationId?.run {
                        itemView.setSafeOnClickListener {
                            viewModel.getLocationById(row.locationId)?.run(::onLocationClick)
                        }
                    }
                }

                CustomerDetailsRowType.NotesRow -> {
                    itemView.foreground = null
                    // Only non-blank notes are shown in full with no ellipsis; blank notes keep
                    // the layout's default line limit.
                    if (!row.subtitle.isNullOrBlank()) {
                        secondLine.maxLines = Int.MAX_VALUE
                        secondLine.ellipsize = null
                    }
                }

                else -> {}
            }

        }

    }

}
