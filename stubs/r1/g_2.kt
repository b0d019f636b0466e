// Stand-in for the image loader the card-payment SDK bundles (Coil-like, obfuscated r1.g_2, not served): the request builder
// (c = data, d = target, l/m = listener and memory key, n/o = cache policies; a = build).
package r1

import android.content.Context

class g_2(val context: Context) {
    /** A built request: its data and its target. */
    class Request(val data: Any?, val target: Any?)

    var c: Any? = null
    var d: Any? = null
    var l: Any? = null
    var m: Any? = null
    var n: Int = 0
    var o: Int = 0

    fun a(): Request = Request(c, d)
}
