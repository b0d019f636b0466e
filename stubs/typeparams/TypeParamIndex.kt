// Stand-in for the private members of kotlin-reflect's LazyJavaTypeParameterResolver (its context, owner, type parameters and
// index offset), which R8 merged into app.payment2.UiEventHandler; the real fields are private, so they live here. Type
// parameters it does not hold are resolved by the context's own resolver.
package typeparams

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

class TypeParamIndex(
    val context: LazyJavaResolverContext,
    val owner: DeclarationDescriptor,
    val typeParameters: Map<JavaTypeParameter, Int>,
    val typeParameterOffset: Int,
) : TypeParameterResolver {
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? =
        context.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
}
