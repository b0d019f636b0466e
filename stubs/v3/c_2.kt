// Stand-in for jackson-module-kotlin's annotation introspector (R8-renamed; not on the class path): e = null-to-empty
// collections, f = null-to-empty maps, and its "is required" checks for an annotated field, method or parameter
// (required when the member's raw type is primitive, read through the member's getRawType()).
package v3

class c_2(@JvmField var e: Boolean = false, @JvmField var f: Boolean = false) {
    companion object {
        private fun rawTypeIsPrimitive(member: Any): Boolean =
            (member.javaClass.getMethod("getRawType").invoke(member) as Class<*>).isPrimitive

        @JvmStatic
        fun u0(introspector: c_2, field: Any): Boolean? = rawTypeIsPrimitive(field)

        @JvmStatic
        fun v0(introspector: c_2, method: Any): Boolean? = rawTypeIsPrimitive(method)

        @JvmStatic
        fun w0(introspector: c_2, parameter: Any): Boolean? = rawTypeIsPrimitive(parameter)
    }
}
