/*
 * Loads customer groups through the use case on safeViewModelScope and publishes them as a
 * read-only StateFlow that starts as an empty list. Nothing is loaded until getCustomerGroups is
 * called. A failed load goes to handleUncaughtException and leaves the previous list in place.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.usecases.customer.GetCustomerGroupUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomerGroupsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getCustomerGroupUseCase: GetCustomerGroupUseCase
) : BaseViewModel() {

    /**
     * Kept apart from customerGroups; reloading the list does not reset it.
     */
    var selectedGroup: CustomerGroupDomain? = null

    private val _customerGroups = MutableStateFlow<List<CustomerGroupDomain>>(emptyList())
    val customerGroups: StateFlow<List<CustomerGroupDomain>> = _customerGroups.asStateFlow()

    fun getCustomerGroups() {
        safeViewModelScope.launch {
            getCustomerGroupUseCase().also { result ->
                result.onSuccess { dto ->
                    _customerGroups.tryEmit(dto)
                }
                // On success exceptionOrNull is null, so only a failure reaches the handler.
                result.exceptionOrNull()?.let { t ->
                    handleUncaughtException(t)
                }
            }
        }
    }
}
