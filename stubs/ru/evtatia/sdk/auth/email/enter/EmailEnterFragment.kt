// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the e-mail entry screen (app.alarm.list.ClickDispatcher kind 27).
package ru.evtatia.sdk.auth.email.enter

import android.view.View

class EmailEnterFragment {
    companion object {
        @JvmStatic
        fun j(target: EmailEnterFragment, view: View?) {}
    }
}
