package app.picker

import app.date.DateText
import app.reminder2.TimeOfDay
import com.dorlavan.remdoalarm.edit.RemEditActivity
import java.util.Calendar

/**
 * Result of the editor's date button (kind 5): shows the editor's selected day again and, given
 * a picked [TimeOfDay], makes it the reminder's first ring time [time].
 */
class DateCallback(
    private val kind: Int,
    private val activity: RemEditActivity,
    private val time: TimeOfDay
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val selected = activity.mSelectedDate
        if (value is TimeOfDay) {
            time.millis = value.millis
            selected.set(Calendar.HOUR_OF_DAY, time.toCalendar().get(Calendar.HOUR_OF_DAY))
            selected.set(Calendar.MINUTE, time.toCalendar().get(Calendar.MINUTE))
            activity.mTimesRecyclerView.adapter?.notifyDataSetChanged()
        }
        DateText.setDate(activity.mTxtBeginDate, selected)
    }
}
