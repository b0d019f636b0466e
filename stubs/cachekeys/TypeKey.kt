// Stand-in for Jackson's serializer-cache TypeKey (Jackson is not on the class path): a type (class or ValueType) and whether it is typed.
package cachekeys

data class TypeKey(val type: Any, val typed: Boolean)
