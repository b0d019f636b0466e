// Stand-in for the SDK options list drawn by app.alarm.list.MultiTypeAdapter kind 1 (an expandable settings-option list of a bundled library; nothing in the app builds it): the listener of the options list.
package app.alarm.options

interface OptionListener
