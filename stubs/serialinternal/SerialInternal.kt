// Stand-in for kotlinx.serialization descriptors (kotlinx-serialization is not on the class path; packages renamed by R8): an object serializer and descriptor hashing.
package serialinternal

import descriptors.Descriptor

class ObjectTypeSerializer(val serialName: String)

object DescriptorHashing {
    @JvmStatic
    fun hashCodeOf(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
