// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the bank-card input view, with the two click handlers ClickDispatcher ids 15 and 16 call.
package ru.evtatia.sdk.kassa.payments.ui.view

import android.content.Intent
import android.view.View

class BankCardView {
    companion object {
        @JvmStatic
        fun o(cardView: BankCardView, onScan: () -> Unit, view: View) {}

        @JvmStatic
        fun l(cardView: BankCardView, scanIntent: Intent, view: View) {}

        @JvmStatic
        fun onButtonClick(cardView: BankCardView, view: View) {}
    }
}
