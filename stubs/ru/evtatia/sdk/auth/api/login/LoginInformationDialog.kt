// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the login information dialog (app.alarm.list.ClickDispatcher kind 23).
package ru.evtatia.sdk.auth.api.login

import android.view.View

class LoginInformationDialog {
    companion object {
        @JvmStatic
        fun m(target: LoginInformationDialog, view: View?) {}
    }
}
