// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): registering suspend blocks on
// a store scope (y = a block whose result feeds the store, H = a block run for its side effect).
package ru.evtatia.sdk.march

fun y(scope: MarchStateHolder, block: suspend () -> Any?) {}

fun H(scope: MarchStateHolder, block: suspend () -> Any?) {}
