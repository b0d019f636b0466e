// Stand-in for the YooMoney GUI kit (ru.evtatia.sdk.gui, not served): the dialog button listener.
package ru.evtatia.sdk.gui.dialog

interface h_2 {
    fun onDismiss()

    fun onNegativeClick()

    fun onPositiveClick()
}
