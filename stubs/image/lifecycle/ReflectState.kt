// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: R8 put three of its shared values in this package: the storage manager (E), the type alias being expanded (F: c = source, M0/N0 = its substitution, j = its type parameters, f = its visibility) and its return-type computation (B).
package image.lifecycle

class TypeAliasState {
    @JvmField var f: Any? = null

    fun c(): Any? = null

    fun M0(): Any? = null

    fun N0(): Any? = null

    fun j(): Any? = null
}

@JvmField val E: Any = Any()

@JvmField val F = TypeAliasState()

fun B(): Any = Any()
