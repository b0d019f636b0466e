// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the repository of the saved payment options.
package ru.evtatia.sdk.kassa.payments.payment

class c_2
