// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: the JVM built-in class factory (g_2: module a, containing-declaration computation b; g = Cloneable's name, h = its class id), the Cloneable scope (a_2), the JVM built-ins customizer (i_2) and its settings (n_2).
package Za

class g_2(@JvmField val a: Module, @JvmField val b: (Any?) -> Any?) {
    class Module(@JvmField val e: BuiltIns)

    class BuiltIns(private val anyType: Any) {
        fun e(): Any = anyType
    }

    companion object {
        @JvmField val g: Any = "Cloneable"
        @JvmField val h: Any = "kotlin/Cloneable"
    }
}

class a_2(val storageManager: Any, val owner: Any)

class i_2(private val module: Any) {
    fun k(): Any = module
}

class n_2(val module: Any, val storageManager: Any, private val computation: () -> Any?) {
    class Settings(@JvmField val a: Any?)

    fun g(): Settings = Settings(computation())
}
