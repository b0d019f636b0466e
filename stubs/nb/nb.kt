// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a lazy Java class descriptor (j: context k, containing g_4, its Java class i), a lazy Java type (q_2) and a Java method (v_2.o.f).
package nb

class j(@JvmField val k: Y9.k_2, private val containing: Any?, @JvmField val i: Any?, val outer: Any?) {
    fun g_4(): Any? = containing
}

class q_2(val owner: Any?, val type: Any)

class v_2(@JvmField val o: Owner) {
    class Owner(@JvmField val f: Any?)
}
