// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): KSerializer, which reads one value through a Decoder.
package serialization

import descriptors.SerialDescriptor
import encoding.Decoder

interface KSerializer {
    val descriptor: SerialDescriptor

    fun deserialize(decoder: Decoder): Any?
}
