/*
 * Shows a list of times of day as formatted rows, followed by one trailing add row. The row at
 * itemCount - 1 gets view type 1 and an AddTimeViewHolder, and binding skips it. Every other row
 * gets a TimeViewHolder and shows its time in the device's time format.
 */
package app.alarm.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import app.reminder.callbacks.ValueSupplier
import app.reminder2.TimeOfDay

class TimesAdapter(
    @JvmField val recyclerView: RecyclerView?,
    @JvmField val fragmentManager: FragmentManager?,
    mTimes: ArrayList<TimeOfDay>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val times: ArrayList<TimeOfDay> = mTimes

    /**
     * displayTimes and times refer to the same list object, so a change made through one is seen
     * through the other and in getItemCount.
     */
    @JvmField
    val displayTimes: ArrayList<TimeOfDay> = mTimes

    /**
     * The value is computed once, on first access, and onBindViewHolder casts it to Context for
     * the time format.
     */
    @JvmField
    val contextLazy: Lazy<Any?> = lazy(ValueSupplier(recyclerView, 2))

    // One extra row at the end for adding a time.
    override fun getItemCount(): Int {
        return times.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With three times, itemCount is 4 and only position 3 is the add row; an empty list
        // yields just the add row at position 0.
        return if (position == itemCount - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != 0) {
            return
        }
        val timeHolder = holder as TimeViewHolder
        val timeView = timeHolder.timeView
        val context = contextLazy.value as Context
        timeView.text = android.text.format.DateFormat.getTimeFormat(context).format(displayTimes[position].toCalendar().time)
        val addTimeBtn = timeHolder.addTimeBtn
        // The first time hides addTimeBtn, and later rows show it.
        addTimeBtn.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val linearLayout = LinearLayout(parent.context)
            return AddTimeViewHolder(this, linearLayout)
        }
        val linearLayout = LinearLayout(parent.context)
        return TimeViewHolder(this, linearLayout)
    }
}
