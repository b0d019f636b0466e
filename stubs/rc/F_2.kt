// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its map serializers (kind 0 hash map, 1 linked map).
package rc

import serialization.KSerializer

class F_2(key: KSerializer, value: KSerializer, val kind: Int) : BuiltinSerializer(key, value)
