// Stand-in for the YooKassa checkout SDK (ru.evtatia.sdk.kassa.payments): the input of a tokenization.
package ru.evtatia.sdk.kassa.payments.payment.tokenize

class TokenizeInputModel
