// Stand-in for the card-payment SDK's merged base class (renamed by R8; not served): the base of its scenario
// handler (kind says which subclass) and, in c, a keyed binding of the checkout SDK's DI (key, scope, value).
package S2

open class h0_2(val kind: Int) {
    /** One named binding: what c builds. */
    data class Binding(val key: String, val scope: Any?, val value: Any?)

    companion object {
        @JvmStatic
        fun c(key: String, scope: Any?, value: Any?): Binding = Binding(key, scope, value)
    }
}
