// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its platform lookups: d = the generated serializer of a class (with the serializers of
// its type arguments), none here without the library; g = the class of a type.
package rc

import kotlin.reflect.KClass
import kotlin.reflect.KType
import serialization.KSerializer

object c0 {
    @JvmStatic
    fun d(kClass: KClass<*>, vararg typeArgumentSerializers: KSerializer): KSerializer? = null

    @JvmStatic
    fun g(type: KType): KClass<*> = type.classifier as KClass<*>
}
