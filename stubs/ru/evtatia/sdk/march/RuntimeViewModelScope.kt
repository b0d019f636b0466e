// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march, not served): a running store's parts (launch loop, event handler, state runner).
package ru.evtatia.sdk.march

class RuntimeViewModelScope(val launchLoop: Any?, val eventHandler: Any?, val stateRunner: Any?)
