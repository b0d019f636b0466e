// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the SBP bank-list parser.
package ru.evtatia.sdk.kassa.payments.api

class e_2
