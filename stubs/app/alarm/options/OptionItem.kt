// Stand-in for the SDK options list drawn by app.alarm.list.MultiTypeAdapter kind 1 (an expandable settings-option list of a bundled library; nothing in the app builds it): one row (expanded / indented state of an option type).
package app.alarm.options

class OptionItem(val expanded: Boolean, val indented: Boolean, val type: OptionType)
