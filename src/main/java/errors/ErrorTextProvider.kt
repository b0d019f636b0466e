package errors

/** Gives the error text of an input field, or null for "no error". */
fun interface ErrorTextProvider {
    operator fun invoke(): CharSequence?
}
