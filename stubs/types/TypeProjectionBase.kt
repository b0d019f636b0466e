// Stand-in for kotlin-reflect's TypeSubstitution in the shape types.captured.DelegatingTypeProjection extends (R8 renamed its members: substitute = get, isStarProjection = approximateCapturedTypes, isCaptured = approximateContravariantCapturedTypes, substituteAnnotations = filterAnnotations, isNullable = isEmpty, substituteTopLevel = prepareTopLevelType with the variance unboxed to ordinal + 1); it extends the real TypeSubstitution (kotlin-reflect 1.9.24) and forwards each real member to its renamed one.
package types

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance

abstract class TypeProjectionBase : TypeSubstitution() {
    abstract fun substitute(type: KotlinType): TypeProjection?
    open fun isStarProjection(): Boolean = false
    open fun isCaptured(): Boolean = false
    open fun substituteAnnotations(annotations: Annotations): Annotations = annotations
    open fun isNullable(): Boolean = false
    open fun substituteTopLevel(position: Int, topLevelType: KotlinType): KotlinType = topLevelType

    override fun get(key: KotlinType): TypeProjection? = substitute(key)
    override fun approximateCapturedTypes(): Boolean = isStarProjection()
    override fun approximateContravariantCapturedTypes(): Boolean = isCaptured()
    override fun filterAnnotations(annotations: Annotations): Annotations = substituteAnnotations(annotations)
    override fun isEmpty(): Boolean = isNullable()
    override fun prepareTopLevelType(topLevelType: KotlinType, position: Variance): KotlinType =
        substituteTopLevel(position.ordinal + 1, topLevelType)
}
