// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the repository of the checkout's remote config.
package ru.evtatia.sdk.kassa.payments.config

class c_2
