// Stand-in for kotlin-reflect's TypeConstructor in the shape types.captured.CapturedTypeConstructor implements (R8 renamed its members: projection, builtIns, supertypes, declarationDescriptor); the real interface (kotlin-reflect 1.9.24) has other member names, so this stands beside it, over the real types.
package types.captured

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

interface TypeConstructor {
    fun projection(): TypeProjection
    fun getParameters(): List<*>
    fun builtIns(): KotlinBuiltIns
    fun supertypes(): Collection<KotlinType>
    fun declarationDescriptor(): ClassifierDescriptor?
    fun isDenotable(): Boolean
}
