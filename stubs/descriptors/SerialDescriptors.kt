// Stand-in for kotlinx.serialization descriptors (kotlinx-serialization is not on the class path; packages renamed by R8): a descriptor, its kinds, its builder, a contextual wrapper, and the hash of a descriptor.
package descriptors

open class Descriptor(val serialName: String, val kind: Any, val typeParameters: Array<Descriptor>)

class DescriptorImpl(serialName: String, kind: Any, val typeParameterDescriptors: Array<Descriptor>) : Descriptor(serialName, kind, typeParameterDescriptors)

class ContextualDescriptor(val original: Descriptor, val baseClass: Any?) : Descriptor(original.serialName, original.kind, original.typeParameters)

object PolymorphicKinds {
    @JvmField val OPEN: Any = "OPEN"
}

object StructureKinds {
    @JvmField val OBJECT: Any = "OBJECT"
}
