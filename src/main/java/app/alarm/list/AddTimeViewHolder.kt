package app.alarm.list

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorlavan.remdoalarm.R

/**
 * The last row of [TimesAdapter]: its button opens the time picker and appends the picked time.
 */
class AddTimeViewHolder(@JvmField val adapter: TimesAdapter, view: LinearLayout) :
    RecyclerView.ViewHolder(view) {

    init {
        LayoutInflater.from(view.context).inflate(R.layout.item_time_add, view, true)
        view.findViewById<android.view.View>(R.id.addTime)!!.setOnClickListener(ClickDispatcher(this, 0))
    }
}
