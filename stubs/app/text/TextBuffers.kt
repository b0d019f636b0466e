// Stand-in for a bundled library's shared text buffer (not served).
package app.text

object TextBuffers {
    @JvmField val builder = StringBuilder()
}
