// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa, not served): its main bottom-sheet dialog; m = on show, open the sheet fully.
package ru.evtatia.sdk.kassa.payments.ui

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class MainDialogFragment : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun m(fragment: MainDialogFragment, dialog: DialogInterface) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
