// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the identification info screen (app.alarm.list.ClickDispatcher kind 28).
package ru.evtatia.sdk.auth.identification.info

import android.view.View

class IdentificationInfoFragment {
    companion object {
        @JvmStatic
        fun j(target: IdentificationInfoFragment, view: View?) {}
    }
}
