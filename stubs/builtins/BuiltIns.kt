// Stand-in for kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, packages renamed by R8); kotlin-reflect is not on the class path: KotlinBuiltIns (its built-ins module and the generated null-check reporter).
package builtins

class BuiltIns(private val module: Module) {
    interface Module {
        fun packageView(packageName: BuiltInNames.PackageName): Any
    }

    fun builtInsModule(): Module = module

    companion object {
        @JvmStatic
        fun reportNull(index: Int) {}
    }
}
