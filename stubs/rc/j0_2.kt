// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its map of built-in serializers by class (a). The stand-in knows none.
package rc

import kotlin.reflect.KClass
import serialization.KSerializer

object j0_2 {
    @JvmField
    val a: Map<KClass<*>, KSerializer> = emptyMap()
}
