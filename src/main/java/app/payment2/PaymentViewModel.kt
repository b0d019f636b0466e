/*
 * View model that exposes a token read from screen arguments as read-only state flows.
 */
package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class PaymentTokenViewModel(
    analytics: PaymentAnalytics,
    sPayDataContract: PaymentCallback,
) : BaseSdkViewModel(analytics, sPayDataContract) {

    private val _tokenFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    val tokenFlow: StateFlow<String?> = _tokenFlow.asStateFlow()

    /**
     * Starts as true, and nothing in this class changes it.
     */
    private val _isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoadingState.asStateFlow()

    /**
     * Null arguments and arguments of any type other than PaymentTokenArguments leave the token at
     * its current value, which is null until it is first set.
     */
    override fun handleArguments(arguments: ScreenArguments?) {
        arguments?.let {
            (arguments as? PaymentTokenArguments)?.let {
                _tokenFlow.value = it.token
            }
        }
    }

}
