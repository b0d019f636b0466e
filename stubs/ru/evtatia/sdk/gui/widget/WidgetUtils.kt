// Stand-in for the YooMoney GUI kit (ru.evtatia.sdk.gui, not served): a widget helper whose click runs its action.
package ru.evtatia.sdk.gui.widget

class WidgetUtils(private val action: () -> Unit) {
    companion object {
        @JvmStatic
        fun handleClick(widget: WidgetUtils) = widget.action()
    }
}
