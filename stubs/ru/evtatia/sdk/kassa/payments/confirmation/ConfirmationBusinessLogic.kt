// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments, not served): a screen's business logic, queueing the actions it is given (ConfirmationBusinessLogic).
package ru.evtatia.sdk.kassa.payments.confirmation

class ConfirmationBusinessLogic : ru.evtatia.sdk.kassa.payments.ActionQueue()
