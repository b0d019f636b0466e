// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its Triple serializer.
package rc

import serialization.KSerializer

class r0_2(first: KSerializer, second: KSerializer, third: KSerializer) : BuiltinSerializer(first, second, third)
