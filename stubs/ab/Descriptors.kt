// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: descriptors: a package fragment (j), a function (t_2), a class (e_2), an annotated element (f_2), and the class lookup (w_2.f finds a class in a module; i = its default type).
package ab

class j(val fqName: String)

class t_2(val name: String)

open class e_2(val name: String)

class f_2(val annotations: Any)

object w_2 {
    class Found(private val descriptor: Any?) {
        fun i(): Any? = descriptor
    }

    @JvmStatic
    fun f(module: Any?, classId: Any?, fallback: Any?): Found = Found(fallback)
}
