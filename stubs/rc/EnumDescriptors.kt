// Stand-in for kotlinx.serialization internals (R8-renamed, not on the class path) as app.dispatch3.SwitchLambda uses them:
// a serializer provider (p_2: a = the serializer for a class), a nullable-serializer wrapper (j), an enum serializer with its
// lazily built descriptor (z_2: a = the entries, b = a given descriptor), and the enum descriptor (y_2, a e0_2) it builds.
package rc

import kotlin.reflect.KClass

class p_2(@JvmField val a: (KClass<*>) -> Any?)

class NullableSerializer(val serializer: nc.a_2)

fun j(serializer: nc.a_2): NullableSerializer = NullableSerializer(serializer)

open class e0_2(val serialName: String, val elementsCount: Int) {
    val elementNames = ArrayList<String>()

    fun j(name: String, optional: Boolean) {
        elementNames.add(name)
    }
}

class y_2(serialName: String, elementsCount: Int) : e0_2(serialName, elementsCount)

class z_2(@JvmField val a: Array<out Enum<*>>, @JvmField val b: e0_2?)
