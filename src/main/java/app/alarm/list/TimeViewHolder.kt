package app.alarm.list

import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlavan.remdoalarm.R

/**
 * A ring time row of [TimesAdapter]: tapping the time opens the time picker, the button removes
 * the row.
 */
class TimeViewHolder(@JvmField val adapter: TimesAdapter, view: LinearLayout) :
    RecyclerView.ViewHolder(view) {

    @JvmField
    val timeView: TextView

    /** The remove button; TimesAdapter hides it on the first row. */
    @JvmField
    val addTimeBtn: ImageButton

    init {
        LayoutInflater.from(view.context).inflate(R.layout.item_time, view, true)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        timeView = view.findViewById(R.id.time)!!
        addTimeBtn = view.findViewById(R.id.removeTime)!!
        timeView.setOnClickListener(app.reminder.callbacks.ClickDispatcher(2, this, adapter))
        addTimeBtn.setOnClickListener(ClickDispatcher(this, 1))
    }
}
