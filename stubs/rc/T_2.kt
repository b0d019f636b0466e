// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its map-entry (kind 0) and pair (kind 1) serializers.
package rc

import serialization.KSerializer

class T_2(first: KSerializer, second: KSerializer, val kind: Int) : BuiltinSerializer(first, second)
