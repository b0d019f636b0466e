// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the support e-mail dialog whose click handler ClickDispatcher id 8 calls.
package ru.evtatia.sdk.auth.support

import android.view.View

class EmailTechnicalSupportDialog {
    companion object {
        @JvmStatic
        fun m(dialog: EmailTechnicalSupportDialog, content: View, view: View) {}
    }
}
