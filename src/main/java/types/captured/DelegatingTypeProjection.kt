/*
 * Forwards to a wrapped TypeProjectionBase and changes behaviour only when kind is 0. With kind 0,
 * a non-null substitution result is passed to wrapProjection along with the type's class
 * descriptor, the star-projection check goes to the delegate, and isCaptured always returns true.
 * Other kinds return the delegate's substitution unchanged and use the base class answers for
 * those two checks. For every kind, annotations, nullability and top-level substitution go
 * straight to the delegate.
 */
package types.captured

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

import ru.evtatia.sdk.kassa.payments.api.ProjectionUtils

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import types.TypeProjectionBase

class DelegatingTypeProjection(private val delegate: TypeProjectionBase, private val kind: Int) : TypeProjectionBase() {
    override fun substitute(type: KotlinType): TypeProjection? {
        return when (kind) {
            0 -> {
                val substitute = delegate.substitute(type)
                substitute?.let {
                    // The safe cast passes null when the descriptor is missing or is not a class
                    // descriptor.
                    ProjectionUtils.wrapProjection(it, type.constructor.declarationDescriptor() as? ClassDescriptor)
                }
            }

            else -> {
                delegate.substitute(type)
            }
        }
    }

    override fun isStarProjection(): Boolean {
        return when (kind) {
            0 -> {
                delegate.isStarProjection()
            }

            else -> {
                super.isStarProjection()
            }
        }
    }

    override fun isCaptured(): Boolean {
        return when (kind) {
            0 -> {
                true
            }

            else -> {
                super.isCaptured()
            }
        }
    }

    /**
     * Both branches forward the same way, so kind has no effect on annotations.
     */
    override fun substituteAnnotations(annotations: Annotations): Annotations {
        return when (kind) {
            0 -> {
                delegate.substituteAnnotations(annotations)
            }

            else -> {
                delegate.substituteAnnotations(annotations)
            }
        }
    }

    override fun isNullable(): Boolean {
        return when (kind) {
            0 -> {
                delegate.isNullable()
            }

            else -> {
                delegate.isNullable()
            }
        }
    }

    override fun substituteTopLevel(position: Int, topLevelType: KotlinType): KotlinType {
        return delegate.substituteTopLevel(position, topLevelType)
    }
}
