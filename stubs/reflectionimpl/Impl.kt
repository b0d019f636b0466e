@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The names a bundled library (packages renamed by R8) gives kotlin-reflect's internal KClass/KCallable/KParameter implementations.
package reflectionimpl

internal typealias ClassImpl = kotlin.reflect.jvm.internal.KClassImpl<*>
internal typealias CallableImpl = kotlin.reflect.jvm.internal.KCallableImpl<*>
internal typealias ParameterImpl = kotlin.reflect.jvm.internal.KParameterImpl
