// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: the type-substitutor factory (d builds one from a substitution).
package Pb

object W_2 {
    @JvmStatic
    fun d(substitution: Any?): Any? = substitution
}
