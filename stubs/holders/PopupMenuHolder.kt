// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): the holder of menu (first), anchor or item source (second) and popup helper or items (third).
package holders

class PopupMenuHolder {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
}
