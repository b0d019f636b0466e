// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): the interactor that unbinds a saved card.
package ru.evtatia.sdk.kassa.payments.unbind

class UnbindCardInteractor
