// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a deserialized class whose context (m.a) loads its members (w = its owner).
package Nb

class j(@JvmField val m: Context, @JvmField val w: Any?) {
    class Context(@JvmField val a: Any)
}
