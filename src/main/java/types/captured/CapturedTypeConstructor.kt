/*
 * Type constructor for a captured type, built around a single type projection. It has no
 * parameters and no declaration descriptor, is not denotable, and takes its built-ins from the
 * projected type's constructor. Its one supertype is the projected type when projectionKind
 * returns 3, and nullable Any otherwise.
 */
package types.captured

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType

import ru.evtatia.sdk.march.AbstractFunction

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class CapturedTypeConstructor(private val projection: TypeProjection) : TypeConstructor {
    /**
     * Starts as null and is never set in this class; callers may store a NewCapturedType here.
     */
    var cachedType: NewCapturedType? = null

    init {
        // the projection kind is read, its value is not used
        projection.projectionKind()
    }

    override fun projection() = projection

    override fun getParameters(): List<Nothing> = listOf()

    override fun builtIns(): KotlinBuiltIns =
        projection.type.constructor.builtIns()

    override fun supertypes(): Collection<KotlinType> =
        AbstractFunction.singletonListOf(
            // kind 3 keeps the projected type as the supertype
            if (projection.projectionKind() == 3) projection.type
            else builtIns().nullableAnyType,
        )

    override fun declarationDescriptor(): ClassifierDescriptor? = null

    override fun isDenotable(): Boolean = false

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}
