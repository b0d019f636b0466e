// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): its shared JSON
// mapper (Jackson is not on the class path; Gson reads and writes the same JSON here).
@file:JvmName("JacksonBaseObjectMapperKt")
package ru.evtatia.sdk.kassa.payments.api

import com.google.gson.Gson

val jacksonBaseObjectMapper: Gson = Gson()
