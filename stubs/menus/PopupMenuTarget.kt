// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): the view that owns the menu data.
package menus

class PopupMenuTarget(val menuData: Any?)
