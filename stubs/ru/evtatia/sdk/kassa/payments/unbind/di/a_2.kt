// Stand-in for kotlinx-serialization (classes renamed by R8; org.jetbrains.kotlinx:kotlinx-serialization-core-jvm is not on the class path): the serializers module (R8 merged it under the checkout SDK's name ru.evtatia...unbind.di.a_2).
package ru.evtatia.sdk.kassa.payments.unbind.di

class a_2
