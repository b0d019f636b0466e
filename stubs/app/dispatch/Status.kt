// Stand-in for a library result status used by app.media.ViewUtilsApi19 (library not served).
package app.dispatch

enum class Status { NONE }
