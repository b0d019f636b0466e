// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): the account list adapter (app.alarm.list.ClickDispatcher kind 22; SelectAccountClickListener).
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.View

class SelectAccountAdapter {
    companion object {
        @JvmStatic
        fun e(target: SelectAccountAdapter, view: View?) {}

        @JvmStatic
        fun onAccountItemClick(adapter: SelectAccountAdapter, item: AccountItem, view: View?) {}

        @JvmStatic
        fun onAccountItemActionClick(adapter: SelectAccountAdapter, item: AccountItem, view: View?) {}
    }
}
