// Stand-in for the YooMoney GUI widget library (ru.evtatia.sdk.gui): its bottom-sheet menu dialog,
// with the listener and the two menu item kinds ClickDispatcher ids 9 and 10 use.
package ru.evtatia.sdk.gui.widgetV2.dialog

import androidx.fragment.app.DialogFragment

class YmBottomSheetDialog(@JvmField val b: DialogListener) : DialogFragment() {

    interface DialogListener {
        fun itemClick(itemId: String)
    }

    sealed class ContentItem {
        class MenuItem(@JvmField val b: String) : ContentItem()
        class MenuLargeItem(@JvmField val b: String) : ContentItem()
    }
}
