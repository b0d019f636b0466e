// Stand-in for the SDK options list drawn by app.alarm.list.MultiTypeAdapter kind 1 (an expandable settings-option list of a bundled library; nothing in the app builds it): the view binding of its row layout (alarm_item_layout).
package app.binding

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class AlarmItemBinding(val root: LinearLayout, val editIcon: ImageButton, val title: TextView)
