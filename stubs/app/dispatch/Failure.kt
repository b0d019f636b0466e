// Stand-in for a library result error used by app.media.ViewUtilsApi19 (library not served).
package app.dispatch

class Failure
