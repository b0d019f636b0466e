// Stand-in for kotlin-reflect private/protected state that R8 merged into app.callbacks.CallbackDispatcher (the real members are not public in kotlin-reflect, so this keeps the renamed name the code imports): AbstractTypeConstructor's protected supertype processing and its Supertypes holder.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class Supertypes(val allSupertypes: Collection<KotlinType>) {
    var supertypesWithoutCycles: List<KotlinType> = emptyList()
}

abstract class AbstractTypeConstructor {
    abstract val supertypeLoopChecker: Any

    abstract fun defaultSupertypeIfEmpty(): KotlinType?

    /** Drops the supertypes that would close a loop back to this constructor. */
    abstract fun processSupertypesWithoutCycles(supertypes: List<KotlinType>): List<KotlinType>
}
