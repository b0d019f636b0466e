// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its collection serializers (kind 0 list, 1 hash set, 2 linked set).
package rc

import serialization.KSerializer

class c_2(element: KSerializer, val kind: Int) : BuiltinSerializer(element)
