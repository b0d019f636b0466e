package listeners

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Passes the day picked in a MaterialDatePicker (UTC midnight, epoch millis) to [callback].
 */
class DateChangeListener(
    private val callback: (Any?) -> Any?,
    private val kind: Int
) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        callback(selection)
    }
}
