// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): g0 is the name the code gives SerialDescriptor in some of the element reads.
package rc

typealias g0 = descriptors.SerialDescriptor
