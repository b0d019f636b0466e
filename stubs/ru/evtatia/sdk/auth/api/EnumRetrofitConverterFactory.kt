// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth): its Retrofit converter factory for enums (a = the enum-to-string conversion).
package ru.evtatia.sdk.auth.api

class EnumRetrofitConverterFactory {
    companion object {
        @JvmStatic
        fun a(factory: EnumRetrofitConverterFactory, value: Enum<*>): String = value.name
    }
}
