package messages

/**
 * A message for the home screen, shown as a snackbar (HomeStateObserver kind 1): errors and
 * warnings have fixed texts, a [TextMessage] carries its own.
 */
open class UiMessage

class ErrorMessage(val throwable: Throwable? = null) : UiMessage()

class WarningMessage : UiMessage()

class TextMessage(val text: String) : UiMessage()
