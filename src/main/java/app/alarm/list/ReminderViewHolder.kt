/*
 * Holds the views of one reminder row. The holder assigns none of them itself, so reading any
 * field before it is set throws UninitializedPropertyAccessException.
 */
package app.alarm.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A reminder row (layout reminder_item); MultiTypeAdapter kind 0 looks its views up.
 */
class ReminderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var cardLayout: ViewGroup
    lateinit var timeView: TextView
    lateinit var textView: TextView
    lateinit var birthdayAgeView: TextView
    lateinit var dateView: TextView
    lateinit var endedView: TextView
    lateinit var iconView: ImageView
    lateinit var colorView: ImageView
}
