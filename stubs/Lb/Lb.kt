// Stand-in for R8-renamed kotlin-reflect internals (kotlin.reflect.jvm.internal.impl, obfuscated package and member names that cannot be matched to the real API) that app.dispatch3.SwitchLambda uses: a deserialized member holder (B_2.a = its parts a context and b a container), a deserialization context (i_2.e = its member loader: E0 loads a property, F0 the functions of a container).
package Lb

class B_2(@JvmField val a: Parts) {
    class Parts(@JvmField val a: Any, @JvmField val b: Any)
}

class i_2(@JvmField val e: MemberLoader) {
    class MemberLoader {
        fun E0(proto: Any, container: Any): Any? = proto

        fun F0(owner: Any?, proto: Any): Iterable<Any?> = listOf(proto)
    }
}
