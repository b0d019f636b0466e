// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the user-auth parameters source the metrics take.
package ru.evtatia.sdk.kassa.payments.payment

class b_2
