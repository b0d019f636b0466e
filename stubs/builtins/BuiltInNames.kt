// Stand-in for kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, packages renamed by R8); kotlin-reflect is not on the class path: StandardNames (the built-ins package name, a FqName).
package builtins

import names.Identifier

object BuiltInNames {
    class PackageName {
        fun child(name: Identifier): Any = this
    }

    @JvmField val packageName = PackageName()
}
