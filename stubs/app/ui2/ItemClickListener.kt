// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): the click listener of one menu item.
package app.ui2

import android.view.MenuItem
import choices.SelectableItem

class ItemClickListener(
    val info: Any?,
    val item: SelectableItem,
    val labelStyle: Any?,
    val action: ItemAction,
    val index: Int,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean = false
}
