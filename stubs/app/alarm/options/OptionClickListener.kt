// Stand-in for the SDK options list drawn by app.alarm.list.MultiTypeAdapter kind 1 (an expandable settings-option list of a bundled library; nothing in the app builds it): the click listener of one row.
package app.alarm.options

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OptionClickListener(val item: OptionItem, val adapter: RecyclerView.Adapter<*>, val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {}
}
