// Stand-in for kotlin-reflect private/protected state that R8 merged into app.callbacks.CallbackDispatcher (the real members are not public in kotlin-reflect, so this keeps the renamed name the code imports): AbstractDeserializedPackageFragmentProvider's protected components and findPackage.
package builtins

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment

class DeserializedPackageFragmentProvider(val components: DeserializationComponents, private val packages: Map<FqName, DeserializedPackageFragment>) {
    fun findPackage(fqName: FqName): DeserializedPackageFragment? = packages[fqName]
}
