// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its array serializer of reference types.
package rc

import kotlin.reflect.KClass
import serialization.KSerializer

class k0_2(val elementClass: KClass<Any>, element: KSerializer) : BuiltinSerializer(element)
