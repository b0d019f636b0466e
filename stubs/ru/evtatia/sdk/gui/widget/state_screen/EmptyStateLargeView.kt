// Stand-in for the YooMoney GUI kit (ru.evtatia.sdk.gui, not served): the large empty-state view and its action button.
package ru.evtatia.sdk.gui.widget.state_screen

import android.content.Context
import android.widget.FrameLayout

class EmptyStateLargeView(context: Context) : FrameLayout(context) {
    var onAction: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun onActionClick(view: EmptyStateLargeView) {
            view.onAction?.invoke()
        }
    }
}
