// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): SerializationException.
package serialization

open class SerializationException(message: String?) : IllegalArgumentException(message)
