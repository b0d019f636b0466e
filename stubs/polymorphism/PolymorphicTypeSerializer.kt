// Stand-in for kotlinx.serialization descriptors (kotlinx-serialization is not on the class path; packages renamed by R8): a polymorphic serializer of a base class.
package polymorphism

class PolymorphicTypeSerializer(val baseClass: Any)
