/*
 * Adds to the clearable view model a read-only screen state flow whose initial state is built with
 * false.
 */
package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SPayStateHolder(
    analytics: PaymentAnalytics,
    sPayDataContract: PaymentCallback,
    clearSdkUtil: DelegateHolder
) : ClearableSPayViewModel(analytics, sPayDataContract, clearSdkUtil) {

    val stateFlow = MutableStateFlow(ScreenState(false)).asStateFlow()
}
