// Stand-in for kotlin-reflect members in the form R8 left them in types.captured (an unboxed Variance: ordinal + 1; TypeConstructor's builtIns / declarationDescriptor as calls), over the real kotlin-reflect 1.9.24 types.
package types.captured

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as ReflectTypeConstructor

/** The projection's variance as R8 unboxed it: 1 invariant, 2 in, 3 out. */
fun TypeProjection.projectionKind(): Int = projectionKind.ordinal + 1

fun ReflectTypeConstructor.builtIns(): KotlinBuiltIns = builtIns

fun ReflectTypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor
