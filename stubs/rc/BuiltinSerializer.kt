// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): common base of the stand-ins for its built-in collection, map, pair, triple and array serializers
// (rc.c_2, F_2, T_2, r0_2, k0_2). They hold the serializers they are built from; reading with them
// needs the real library, so it throws.
package rc

import descriptors.SerialDescriptor
import encoding.Decoder
import serialization.KSerializer
import serialization.SerializationException

abstract class BuiltinSerializer(vararg val elementSerializers: KSerializer) : KSerializer {
    override val descriptor: SerialDescriptor
        get() = throw SerializationException(javaClass.name + ": kotlinx-serialization is not on the class path")

    override fun deserialize(decoder: Decoder): Any? =
        throw SerializationException(javaClass.name + ": kotlinx-serialization is not on the class path")
}
