// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): the source of the menu items (info and label style).
package items

class ItemSource(val info: Any?, val labelStyle: Any?)
