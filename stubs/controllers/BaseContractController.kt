// Stand-in for the menu set-up helper of the same library popup (app.alarm.list.ClickDispatcher
// kind 3): the popup is anchored to the given view.
package controllers

import android.view.View
import popups.ListPopupFragment

object BaseContractController {
    @JvmStatic
    fun setupMenu(owner: ListPopupFragment, anchor: View) {
        owner.popup.anchorView = anchor
    }
}
