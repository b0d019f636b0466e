// Stand-in for kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, packages renamed by R8); kotlin-reflect is not on the class path: a lazily typed descriptor holder (descriptor.typeProducer makes its type).
package descriptors

class DescriptorOwner(val descriptor: Descriptor) {
    class Descriptor(val typeProducer: () -> Any)
}
