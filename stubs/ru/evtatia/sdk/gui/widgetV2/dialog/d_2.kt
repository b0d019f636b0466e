// Stand-in for the YooMoney GUI widget library (ru.evtatia.sdk.gui, not served): its bottom-sheet dialog fragment; l = on show, open the sheet fully.
package ru.evtatia.sdk.gui.widgetV2.dialog

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class d_2 : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun l(fragment: d_2) {
            (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
