// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the nickname screen (app.alarm.list.ClickDispatcher last branch).
package ru.evtatia.sdk.auth.nickname

import android.view.View

class NicknameFragment {
    companion object {
        @JvmStatic
        fun j(target: NicknameFragment, view: View?) {}
    }
}
