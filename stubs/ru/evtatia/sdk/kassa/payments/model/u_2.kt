// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): entered bank-card data.
package ru.evtatia.sdk.kassa.payments.model

class u_2
