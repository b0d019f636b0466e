package app.ui.touch

/** Told the new text of a DoneEditText on every edit. */
fun interface OnEditTextListener {
    fun onTextEdited(text: String)
}
