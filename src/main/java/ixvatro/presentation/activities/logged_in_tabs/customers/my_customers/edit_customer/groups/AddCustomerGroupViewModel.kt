/*
 * Creates a customer group from the name held in groupName and a color string supplied by the
 * caller, running the use case in the scope the base class provides. A successful result is
 * published through customerGroup, which the screen observes, and a failure is passed to
 * handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.usecases.customer.CreateCustomerGroupUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AddCustomerGroupViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val createCustomerGroupUseCase: CreateCustomerGroupUseCase
) : BaseViewModel() {

    private val _customerGroup = MutableStateFlow<CustomerGroupDomain?>(null)
    val customerGroup: StateFlow<CustomerGroupDomain?> = _customerGroup.asStateFlow()

    var groupName: String = ""
    var color: String = "F8BD52"

    fun createCustomerGroup(color: String) {
        getSafeViewModelScope().launch {
            val result = createCustomerGroupUseCase(
                groupName,
                color
            )

            result.onSuccess {
                // tryEmit on a MutableStateFlow always succeeds, but collectors are not notified
                // again if the new group equals the current value.
                _customerGroup.tryEmit(it)
            }

            result.exceptionOrNull()?.let {
                handleUncaughtException(it)
            }
        }
    }

}
