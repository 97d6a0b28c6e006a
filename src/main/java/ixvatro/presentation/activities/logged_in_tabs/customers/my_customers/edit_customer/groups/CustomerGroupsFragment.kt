/*
 * Shows the customer's groups as a single-choice list and hands the chosen group back to the
 * previous screen. The view model loads the groups and emits them on a flow; each non-empty
 * emission rebuilds the adapter and may preselect the group whose id came in the arguments. The
 * only selection state is viewModel.selectedGroup: rows read it when bound, and selectGroup,
 * deselectGroup and addAndSelectGroup write it before refreshing rows. Groups created in
 * AddCustomerGroupFragment come back as a fragment result and are inserted into the list, and Done
 * returns the selection through another fragment result before popping the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerGroupsBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.util.SupportUtil

@AndroidEntryPoint
class CustomerGroupsFragment : Hilt_CustomerGroupsFragment() {

    private lateinit var binding: FragmentCustomerGroupsBinding

    private val viewModel by viewModels<CustomerGroupsViewModel>()

    /**
     * Stays null until the first non-empty emission, so the result listener and selection handlers
     * reach it through ?. and do nothing before then.
     */
    private var adapter: CustomerGroupsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerGroupsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // Registered before loading starts; a result bundle without a group is ignored.
        setFragmentResultListener("add_customer_group_fragment_result") { _, bundle ->
            val group = SupportUtil.retrieveParcelableFromBundle<CustomerGroupDomain>(
                "customer_group_key", bundle
            )

            group?.let {
                adapter?.addAndSelectGroup(it)
            }
        }

        // Hidden again at the end of the first emission handler, whether the list is empty or not.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getCustomerGroups()

        observeCustomerGroups()
    }

    private fun observeCustomerGroups() {
        viewModel.customerGroups
            .flowWithLifecycle(lifecycle)
            .onEach {
                if (it.isNotEmpty()) {
                    val groupId = arguments?.getLong(customer_group_id_key)

                    // Preselects only when nothing is selected yet, so a selection already held by
                    // the view model is kept. getInstance(null) stores -1, which preselects a
                    // group whose id is -1.
                    if (viewModel.selectedGroup == null) {
                        it.forEach { group ->
                            if (groupId != null && group.groupId == groupId) {
                                viewModel.selectedGroup = group
                            }
                        }
                    }

                    binding.recyclerView.visibility = View.VISIBLE
                    binding.groupsEmptyState.visibility = View.GONE
                    // Every emission replaces the adapter with one backed by a mutable copy of the
                    // list.
                    adapter = CustomerGroupsAdapter(it.toMutableList())
                    binding.recyclerView.adapter = adapter
                } else {
                    binding.groupsEmptyState.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                binding.progressBar.visibility = View.GONE
            }
            .launchIn(lifecycleScope)
    }

    private fun setupViews() {
        binding.done.setOnClickListener {
            // With no selection, no result is sent, but the screen still closes.
            viewModel.selectedGroup?.let {
                val bundle = Bundle().apply {
                    putParcelable("customer_group_key", it)
                }
                setFragmentResult("customer_groups_fragment_result", bundle)
            }
            parentFragmentManager.popBackStack()
        }

        binding.addGroupButton.setOnClickListener {
            AddCustomerGroupFragment().show(parentFragmentManager, null)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider, null)!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Finds the old row by equality and the new row by indexOf, then refreshes both so the old
     * check mark clears and the new one shows.
     */
    private fun selectGroup(group: CustomerGroupDomain) {
        if (group != viewModel.selectedGroup) {
            adapter?.let {
                var previouslySelectedPosition = -1

                it.groups.forEachIndexed { index, item ->
                    if (item == viewModel.selectedGroup)
                        previouslySelectedPosition = index
                }

                val selectedPosition = it.groups.indexOf(group)

                viewModel.selectedGroup = group

                it.notifyItemChanged(previouslySelectedPosition)
                it.notifyItemChanged(selectedPosition)
            }
        }
    }

    private fun deselectGroup(group: CustomerGroupDomain) {
        adapter?.let {
            val selectedPosition = it.groups.indexOf(group)

            if (it.groups[0].groupId == -1L) {
                viewModel.selectedGroup = it.groups[0]
                it.notifyItemChanged(0)
            }

            it.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Inner so that bind can read the view model and call the fragment's selection handlers.
     */
    inner class CustomerGroupViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
    ) {

        val groupName: TextView = itemView.findViewById(R.id.option_title_text_view)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)

        fun bind(group: CustomerGroupDomain) {
            groupName.text = group.name
            // Compares by groupId, not by object equality as the selection handlers do.
            checkBox.isChecked = group.groupId == viewModel.selectedGroup?.groupId

            itemView.setOnClickListener {
                // A row tap toggles the box itself; a direct tap on the box has already toggled
                // it, so both listeners then run the same branch.
                checkBox.toggle()
                if (checkBox.isChecked)
                    selectGroup(group)
                else
                    deselectGroup(group)
            }

            checkBox.setOnClickListener {
                if (checkBox.isChecked)
                    selectGroup(group)
                else
                    deselectGroup(group)
            }
        }
    }

    inner class CustomerGroupsAdapter(
        val groups: MutableList<CustomerGroupDomain>
    ) : RecyclerView.Adapter<CustomerGroupViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerGroupViewHolder =
            CustomerGroupViewHolder(parent)

        override fun onBindViewHolder(holder: CustomerGroupViewHolder, position: Int) {
            holder.bind(groups[position])
        }

        override fun getItemCount(): Int = groups.size

        /**
         * Example: [All, beta, Delta] plus "alpha" becomes [beta, Delta, alpha], sorts
         * case-insensitively to [alpha, beta, Delta], then becomes [All, alpha, beta, Delta], and
         * the list scrolls to position 1.
         */
        fun addAndSelectGroup(group: CustomerGroupDomain) {
            viewModel.selectedGroup = group

            // The first entry stays on top; only the rest is sorted by name
            val all = groups.removeAt(0)

            groups.add(group)

            if (groups.size > 1) {
                groups.sortBy {
                    it.name.lowercase()
                }
            }

            groups.add(0, all)
            // Every position after the first can shift, so the whole list is refreshed.
            notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(groups.indexOf(group))
        }
    }

    companion object {
        private const val customer_group_id_key = "customer_group_id_key"

        fun getInstance(groupId: Long?) = CustomerGroupsFragment().apply {
            arguments = Bundle().apply {
                // Null is stored as -1L, so the id is always present in the arguments.
                putLong(customer_group_id_key, groupId ?: -1L)
            }
        }
    }
}
