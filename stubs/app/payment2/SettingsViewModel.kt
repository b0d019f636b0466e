// Stand-in for the SberPay card SDK (spay.sdk, not served): the view model of the BNPL plan sheet (texts, agreement check box, pay later / pay now, loading state).
package app.payment2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SettingsViewModel(
    analytics: PaymentAnalytics,
    callback: PaymentCallback,
    @JvmField val flags: PaymentFlags,
    val config: Any?,
) : BaseSdkViewModel(analytics, callback) {
    val title = MutableStateFlow<String?>(null)
    val subtitle = MutableStateFlow<String?>(null)
    val amount = MutableStateFlow<String?>(null)
    val fee = MutableStateFlow<String?>(null)
    val hint = MutableStateFlow<String?>(null)

    /** Whether the agreement check box is ticked. */
    val isAgreementChecked = MutableStateFlow(false)

    /** The screen's navigation state, one consumable value at a time. */
    @JvmField
    val state = MutableStateFlow<ConsumableValue<*>?>(null)

    /** Events of the screen (e.g. the agreement links found in the offer text). */
    val uiEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 8)

    fun setCheckBoxState(checked: Boolean) {
        isAgreementChecked.value = checked
        flags.isEnabled = checked
    }

    /** Pay later (BNPL): needs the agreement ticked. */
    fun onPayLaterClicked() {
        if (isAgreementChecked.value) {
            sendAction(25)
            state.value = ConsumableValue(NoOpState.INSTANCE)
        }
    }

    /** Pay now: the user declines BNPL. */
    fun onPayNowClicked() {
        sendAction(24)
        state.value = ConsumableValue(NoOpState.INSTANCE)
    }

    suspend fun onFirstAction() = onPayLaterClicked()

    suspend fun onSecondAction() = onPayNowClicked()
}
