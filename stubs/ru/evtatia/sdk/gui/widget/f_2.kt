// Stand-in for the checkout SDK's widget (ru.evtatia.sdk.gui, not served): a view whose tint ContentDispatchTask kind 27 sets (a = take the color list).
package ru.evtatia.sdk.gui.widget

import android.content.res.ColorStateList

class f_2 {
    var tint: ColorStateList? = null

    companion object {
        @JvmStatic
        fun a(target: f_2, color: ColorStateList?) {
            target.tint = color
        }
    }
}
