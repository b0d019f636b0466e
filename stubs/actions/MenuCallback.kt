// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): the menu callback bound to the holder.
package actions

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class MenuCallback(val holder: Any?, val kind: Int) : MenuBuilder.Callback {
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = false

    override fun onMenuModeChange(menu: MenuBuilder) {}
}
