// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the payment-auth state of a mock checkout (auth passed).
package ru.evtatia.sdk.kassa.payments.model

class x_2
