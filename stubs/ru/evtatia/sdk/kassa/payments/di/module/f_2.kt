// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the DI module the token-storage and config providers take (the first commit names it com.google.gson.internal.f_2).
package ru.evtatia.sdk.kassa.payments.di.module

class f_2
