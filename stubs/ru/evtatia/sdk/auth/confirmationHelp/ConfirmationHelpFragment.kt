// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the confirmation help screen (app.alarm.list.ClickDispatcher kind 26).
package ru.evtatia.sdk.auth.confirmationHelp

import android.view.View

class ConfirmationHelpFragment {
    companion object {
        @JvmStatic
        fun j(target: ConfirmationHelpFragment, view: View?) {}
    }
}
