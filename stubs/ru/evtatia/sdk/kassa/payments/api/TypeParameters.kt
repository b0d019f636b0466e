// Stand-in for kotlin-reflect's type-parameter collection that R8 placed in ru.evtatia.sdk.kassa.payments.api (the real one is internal): collects the type parameters a type mentions, skipping visited ones.
package ru.evtatia.sdk.kassa.payments.api

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

fun extractTypeParameters(type: KotlinType, root: KotlinType, result: MutableSet<TypeParameterDescriptor>, visited: Set<TypeParameterDescriptor>?) {
    val descriptor = type.constructor.declarationDescriptor
    if (descriptor is TypeParameterDescriptor) {
        if (type.constructor != root.constructor || type === root) result.add(descriptor)
        if (visited == null || descriptor !in visited) {
            for (bound in descriptor.upperBounds) if (bound.constructor != type.constructor) extractTypeParameters(bound, root, result, visited)
        }
        return
    }
    for (argument in type.arguments) if (!argument.isStarProjection) extractTypeParameters(argument.type, root, result, visited)
}
