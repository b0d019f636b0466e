/*
 * Builds the sheet only from its arguments: onCreateView reads the title, request key and
 * selectable flag, then inflates one text row per action into the sheet's list. Tapping a row
 * posts that row's key and closes the sheet, so the caller must listen on the same request key in
 * the parent fragment manager.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorlavan.remdoalarm.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sheet.ActionItem

/**
 * Bottom sheet of actions. Arguments: the title, the actions (ArrayList of [ActionItem]), the
 * request key and whether the rows can be picked. A picked row's key is sent as a fragment result
 * under the request key, in [EXTRA_RESULT_ID].
 */
class SheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_dialog, container, false)
        val args = requireArguments()
        val title = view.findViewById<TextView>(R.id.sheet_title)!!
        title.text = args.getString(EXTRA_TITLE)
        // Without a request key in the arguments, results go out under DEFAULT_REQUEST_KEY, so a
        // listener must use that key instead.
        val requestKey = args.getString(REQUEST_KEY) ?: DEFAULT_REQUEST_KEY
        val selectable = args.getBoolean(SELECTABLE_KEY)
        val list = view.findViewById<LinearLayout>(R.id.sheet_items)!!
        // Missing or null actions give an empty list, so the sheet then shows only its title.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = args.getSerializable(EXTRA_KEY) as ArrayList<ActionItem>? ?: arrayListOf()
        for (item in items) {
            val row = inflater.inflate(R.layout.sheet_action_item, list, false) as TextView
            row.setText(item.title)
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
            // With selectable false the rows are still shown, but a disabled row takes no clicks
            // and sends no result.
            row.isEnabled = selectable
            row.setOnClickListener {
                // The key is posted to the parent fragment manager before dismiss, so the caller
                // gets it as the sheet closes.
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(EXTRA_RESULT_ID to item.key))
                dismiss()
            }
            list.addView(row)
        }
        return view
    }

    companion object {
        const val REQUEST_KEY = "SheetDialogFragment_request_key"
        const val DEFAULT_REQUEST_KEY = "SheetDialogFragment_key"
        const val EXTRA_TITLE = "SheetDialogFragment_extra_title"
        const val SELECTABLE_KEY = "SheetDialogFragment_selectable_key"
        const val EXTRA_KEY = "SheetDialogFragment_extra_key"
        const val EXTRA_RESULT_ID = "SheetDialogFragment_extra_result_id"
        const val TAG = "SheetDialogFragment_tag"
    }
}
