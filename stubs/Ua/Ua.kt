// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: kotlin-reflect's KFunction implementation (G_2: container g, JVM signature h), its container (i = constructors, j = functions by name), the signature mapper (y0_2), a member printer (b_2.o), its internal error (r0_2), and its KType implementation (o0_2, with the lambdas computing its argument types n0_2 and an argument's Java type m0_2).
package Ua

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class G_2(@JvmField val g: Container, @JvmField val h: String) {
    class Container(private val constructors: List<Any?>, private val functions: Map<Any?, List<Any?>>) {
        fun i(): Iterable<Any?> = constructors

        fun j(name: Any?): Iterable<Any?> = functions[name] ?: emptyList()
    }
}

object y0_2 {
    class Signature(private val text: String) {
        fun c(): String = text
    }

    @JvmStatic
    fun c(function: Any?): Signature = Signature(function.toString())
}

object b_2 {
    @JvmField val o: (Any?) -> CharSequence = { it.toString() }
}

class r0_2(message: String) : Error(message)

class o0_2(@JvmField val b: Pb.x_2, private val javaType: Any?) : KType {
    override val annotations: List<Annotation> get() = emptyList()
    override val arguments: List<KTypeProjection> get() = emptyList()
    override val classifier: KClassifier? get() = null
    override val isMarkedNullable: Boolean get() = false
}

class n0_2(private val type: o0_2, private val kind: Int) : () -> List<Any?> {
    override fun invoke(): List<Any?> = type.b.g0()
}

class m0_2(private val type: o0_2, private val index: Int, private val arguments: Lazy<List<Any?>>) : () -> Any? {
    override fun invoke(): Any? = arguments.value.getOrNull(index)
}
