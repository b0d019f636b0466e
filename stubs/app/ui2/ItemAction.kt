// Stand-in for the SDK popup menu that app.alarm.list.ClickDispatcher kind 5 opens (an R8-inlined copy of appcompat PopupMenu over SDK menu items): the action run when a menu item is picked.
package app.ui2

interface ItemAction
