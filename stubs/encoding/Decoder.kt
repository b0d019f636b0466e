// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): Decoder, the reads of single values.
package encoding

import descriptors.SerialDescriptor
import serialization.KSerializer

interface Decoder {
    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeChar(): Char
    fun decodeShort(): Short
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeString(): String
    fun decodeNotNullMark(): Boolean
    fun decodeEnum(enumDescriptor: SerialDescriptor): Int
    fun decodeInline(descriptor: SerialDescriptor): Decoder
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder
    fun decodeSerializableValue(deserializer: KSerializer): Any?
}
