@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The names a bundled library (packages renamed by R8) gives kotlin's reflection types and kotlin-reflect's implementations of them.
package reflection

typealias ClassReference = kotlin.reflect.KClass<*>
typealias FunctionReference = kotlin.reflect.KFunction<*>
typealias PropertyReference = kotlin.reflect.KProperty<*>
