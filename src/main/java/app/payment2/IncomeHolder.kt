/*
 * Holds the latest payment result in a StateFlow, wrapped in a ConsumableValue. It starts with
 * InitialIncome, and setIncome replaces it, so collectors see only the newest wrapper.
 */
package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IncomeHolder {

    private val incomeFlow = MutableStateFlow<ConsumableValue<PaymentResultBase>?>(ConsumableValue(InitialIncome))
    private val incomeState: StateFlow<ConsumableValue<PaymentResultBase>?> = incomeFlow.asStateFlow()

    fun getIncomeState(): StateFlow<ConsumableValue<PaymentResultBase>?> = incomeState

    fun setIncome(income: PaymentResultBase) {
        incomeFlow.value = ConsumableValue(income)
    }
}
