// Stand-in for kotlin-reflect private state that R8 merged into app.callbacks.CallbackDispatcher case 14 (type-parameter upper-bound erasure; the real members are private in kotlin-reflect): the eraser (erased default type, erased bound, bound substitution, cache counter) and the projection it computes.
package erasure

import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import types.ErasureAttributes
import types.TypeSubstitutor

class TypeParameterEraser(private val defaultType: KotlinType) {
    val counter: Any = AtomicInteger()

    fun erasedDefaultType(attributes: ErasureAttributes): KotlinType = defaultType

    fun erasedUpperBound(parameter: TypeParameterDescriptor, attributes: ErasureAttributes): KotlinType =
        parameter.upperBounds.firstOrNull() ?: defaultType

    fun substituteErasedUpperBounds(substitutor: TypeSubstitutor, bounds: List<KotlinType>, attributes: ErasureAttributes): Collection<KotlinType> =
        bounds.map { substitutor.substitute(it) }
}

/** The projection a parameter gets when it is erased to [bound]. */
fun computeProjection(parameter: TypeParameterDescriptor, attributes: ErasureAttributes, eraser: TypeParameterEraser, bound: KotlinType): TypeProjection =
    TypeProjectionImpl(bound)
