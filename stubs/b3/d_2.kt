// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): its serializer lookup by type in a serializers module (X); none is found here.
package b3

import kotlin.reflect.KType
import ru.evtatia.sdk.kassa.payments.unbind.di.a_2
import serialization.KSerializer

object d_2 {
    @JvmStatic
    fun X(module: a_2, type: KType, failOnMissing: Boolean): KSerializer? = null
}
