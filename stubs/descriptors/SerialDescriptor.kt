// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): SerialDescriptor, the shape of a serialized type.
package descriptors

interface SerialDescriptor {
    val isNullable: Boolean

    fun getElementDescriptor(index: Int): SerialDescriptor
}
