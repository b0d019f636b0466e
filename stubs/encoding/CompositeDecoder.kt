// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): CompositeDecoder, the reads of the elements of a structure.
package encoding

import descriptors.SerialDescriptor
import serialization.KSerializer

/**
 * Unlike kotlinx.serialization's CompositeDecoder, this declares no decodeElementIndex,
 * decodeSequentially or decodeCollectionSize.
 */
interface CompositeDecoder {
    fun endStructure(descriptor: SerialDescriptor)
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte
    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char
    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder
    fun decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer, previousValue: Any?): Any?
    fun decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer, previousValue: Any?): Any?
}
