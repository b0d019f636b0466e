// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): a social-account row whose click handler ClickDispatcher id 6 calls.
package ru.evtatia.sdk.auth.passport.adapter

import android.view.View
import ru.evtatia.sdk.auth.passport.adapter.item.SocialAccountListItem

class SocialAccountListViewHolder {
    companion object {
        @JvmStatic
        fun a(holder: SocialAccountListViewHolder, item: SocialAccountListItem, view: View) {}
    }
}
