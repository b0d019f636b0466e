// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): one selectable menu item with its label.
package choices

class SelectableItem(val label: Label) {
    interface Label {
        fun resolve(style: Any?): Any
    }
}
