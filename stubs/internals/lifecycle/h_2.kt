// Stand-in for an androidx.lifecycle private member holder that R8 merged into app.dispatch4.SwitchLambda kind 4
// (m = the reference it clears); the real class is private to androidx, so it lives outside the androidx packages.
package internals.lifecycle

class h_2 {
    @JvmField var m: Any? = null
}
