// Stand-in for Jackson's JsonSerializer and JavaType (Jackson is not on the class path) as a serializer registry keys them.
package serialization

abstract class ValueSerializer {
    abstract fun serialize(value: Any?): String
}

class ValueType(val rawClass: Class<*>)
