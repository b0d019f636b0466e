/*
 * Runs the base callback notification, then resets session data of one type and clears the
 * button's subcomponent, in that order.
 */
package app.payment2

import spay.sdk.view.SPayButton

abstract class ClearableSPayViewModel(
    analytics: PaymentAnalytics,
    sPayDataContract: PaymentCallback,
    val clearSdkUtil: DelegateHolder
) : BaseSdkViewModel(analytics, sPayDataContract){
    final override fun notifyCallbacks() {
        super.notifyCallbacks()
        (clearSdkUtil.delegate as SessionStore).resetByType(5)
        SPayButton.clearSubComponent()
    }
}
