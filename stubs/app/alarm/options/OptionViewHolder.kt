// Stand-in for the SDK options list drawn by app.alarm.list.MultiTypeAdapter kind 1 (an expandable settings-option list of a bundled library; nothing in the app builds it): the row view holder.
package app.alarm.options

import androidx.recyclerview.widget.RecyclerView
import app.binding.AlarmItemBinding

class OptionViewHolder(val binding: AlarmItemBinding) : RecyclerView.ViewHolder(binding.root)
