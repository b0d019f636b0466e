// Stand-in for kotlin-reflect private state that R8 merged into app.callbacks.CallbackDispatcher case 14 (type-parameter upper-bound erasure; the real members are private in kotlin-reflect): the erasure cache key and its attributes, the constructor-map substitution and its substitutor, and the star projection with attributes.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

data class ErasureAttributes(val visitedTypeParameters: Set<TypeParameterDescriptor>?)

data class ErasureKey(val typeParameter: TypeParameterDescriptor, val attributes: ErasureAttributes)

class MapSubstitution(val map: Map<TypeConstructor, TypeProjection>, val kind: Int)

class TypeSubstitutor(private val substitution: MapSubstitution) {
    /** A type whose constructor is mapped becomes the mapped projection's type. */
    fun substitute(type: KotlinType): KotlinType = substitution.map[type.constructor]?.type ?: type
}

object TypeUtils {
    @JvmStatic
    fun makeStarProjection(parameter: TypeParameterDescriptor, attributes: ErasureAttributes): TypeProjection =
        kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeStarProjection(parameter)
}
