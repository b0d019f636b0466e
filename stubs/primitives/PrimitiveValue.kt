// Stand-in for a kotlin-reflect constant value of a primitive type (renamed package; its type is the real PrimitiveType).
package primitives

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

class PrimitiveValue(val type: PrimitiveType)
