// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the SBP bank-list API.
package ru.evtatia.sdk.kassa.payments.api

class g_2
