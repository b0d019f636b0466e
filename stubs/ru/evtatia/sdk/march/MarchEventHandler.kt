// Stand-in for the YooMoney MVI library "March" (ru.evtatia.sdk.march): takes the events (intents) a screen sends.
package ru.evtatia.sdk.march

interface MarchEventHandler {
    suspend operator fun invoke(event: Any): Any?
}
