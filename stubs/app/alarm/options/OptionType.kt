// Stand-in for the SDK options list drawn by app.alarm.list.MultiTypeAdapter kind 1 (an expandable settings-option list of a bundled library; nothing in the app builds it): an option type with its label, icon and editable fields.
package app.alarm.options

class OptionType(val labelRes: Int, val labelIcon: Int?, val fields: Collection<*>)
