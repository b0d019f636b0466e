// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: descriptor implementations: a class (m_2, initialized with g0), a type-alias constructor (P_2: h = its underlying constructor, R0 initializes it), a constructor (k_2), a function (v_2: kind, k = dispatch receiver, l0 = context receivers) and a receiver parameter (w_2, substituted with b).
package db

class m_2(val containing: Any, val name: Any, val modality: Int, val kind: Int, val supertypes: List<Any?>, val storageManager: Any) {
    var scope: Any? = null

    fun g0(scope: Any, constructors: Set<Any?>, primary: Any?) {
        this.scope = scope
    }
}

interface k_2

open class v_2(@JvmField val kind: Any?, @JvmField val k: w_2?) {
    var initialized = false

    fun l0(): List<Any?> = emptyList()

    /** Initializes the descriptor with its receivers, parameters, return type, modality and visibility. */
    fun R0(extension: Any?, dispatch: Any?, context: List<Any?>, typeParameters: Any?, valueParameters: Any?, returnType: Any, modality: Int, visibility: Any?) {
        initialized = true
    }
}

class w_2(private val type: Any?) {
    fun b(substitutor: Any?): w_2 = this
}

class P_2(val storageManager: Any, val typeAlias: Any, val underlying: Any, owner: P_2?, val annotations: Any, kind: Any?, val source: Any?) : v_2(kind, null) {
    @JvmField var h: Any? = owner?.underlying
}
