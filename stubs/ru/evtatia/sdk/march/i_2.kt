// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): a command a state change asks to run.
package ru.evtatia.sdk.march

interface i_2
