package app.edit

import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import com.dorlavan.sortadapter.DoneEditText
import M9.r
import ru.evtatia.sdk.kassa.payments.contract.y_2

/**
 * TextWatcher whose behaviour is chosen by [kind]; [value] holds the watched object,
 * or the last seen text for the expiry date input.
 */
class TaggedTextWatcher(var value: Any?, val kind: Int) : TextWatcher {

    /**
     * The no-argument form is kind 7, the expiry-date formatter, and starts with no stored text,
     * so the first edit is always formatted.
     */
    constructor() : this(null, 7)

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            1 -> { }
            2 -> { }
            3 -> { }
            else -> {}
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            1 -> {
            }
            2 -> { // search query changed
                (value as SearchView).apply {
                    // androidx SearchView's own text watcher, merged here by R8. Its stored query,
                    // the submit / voice / close button updates and the call of its query listener
                    // (for the record lists: cancel the pending search job, then launch
                    // DelayedReloadLambda(record, newText) on the fragment's lifecycle scope) are
                    // private to the search view. setQuery hands the new text to the search view,
                    // which runs them; equal text is left alone, so the view's own change does
                    // not loop back here.
                    if (!TextUtils.equals(query, text)) {
                        setQuery(text, false)
                    }
                }
            }
            3 -> { // pass the edited text on to the row's listener
                val doneEditText = value as DoneEditText
                doneEditText.listener?.let { callback ->
                    callback.onTextEdited(text!!.toString())
                }
            }
            else -> {}
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> { // the voice button is shown only while the text is empty
                (value as BaseEditActivity).run {
                    if (!fromWidget) {
                        val visible = if (editable!!.isEmpty()) {
                            SpeechRecognizer.isRecognitionAvailable(this)
                        } else false
                        findViewById<View>(com.dorlavan.remdoalarm.R.id.buttonVoice)!!.visibility = if (visible) View.VISIBLE else View.GONE
                    }
                }
            }
            1 -> { // keep the line count between 1 and maxLines
                (value as r).apply {
                    val lp = layoutParams
                    if (lp != null && lp.height == -3) {
                        // Clamped to 1..maxLines. For example, lineCount 0 gives 1, and lineCount
                        // 7 with maxLines 5 gives 5.
                        val newMaxLines =
                            if (lineCount == 0) 1
                            else if (lineCount > maxLines) maxLines
                            else lineCount
                        // requestLayout is called only when the value actually changes, which
                        // avoids extra layout passes.
                        if (j_3 != newMaxLines) {
                            j_3 = if (lineCount == 0) 1
                                   else if (lineCount > maxLines) maxLines
                                   else lineCount
                            requestLayout()
                        }
                    } else {
                        j_3 = if (lineCount == 0) 1
                               else if (lineCount > maxLines) maxLines
                               else lineCount
                    }
                }
            }
            2 -> {
            }
            3 -> {
            }
            4 -> { // forward the text to every registered listener
                (value as k9.r).n.forEach { it(editable) }
            }
            5 -> { // clear the error and enable the button when the text is valid
                (value as y_2).apply {
                    // The error and hint are cleared on every edit. The button follows the
                    // validity of the current text.
                    j().m.error = ""
                    j().m.hint = ""
                    j().l.isEnabled = ru.evtatia.sdk.kassa.payments.extensions.b_2.a.a(editable!!.toString())
                }
            }
            6 -> { // filter the bank list
                val evtaTiaListener = value as ru.evtatia.sdk.kassa.payments.payment.sbp.f_2
                // A null editable filters with an empty query.
                evtaTiaListener.j().f(
                    ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.m_2(editable?.toString() ?: "")
                )
            }
            else -> { // expiry date input: digits only, month followed by "/"
                val input = editable!!.toString()
                // replace() below runs this watcher again with the formatted text; this check
                // stops that loop once the text no longer changes.
                if (input != value as String?) {
                    value = input
                    val mes = StringBuilder()
                    input.forEach {
                        if (it.isDigit()) mes.append(it)
                    }
                    val clean = mes.toString()
                    val min = clean.length
                    val result =
                        if (min > 0) {
                            val firstNumber = clean[0] - '0'
                            when {
                                // Month 00 is not allowed, so a second 0 is dropped. For example,
                                // "00" gives "0" and "0125" gives "01/25".
                                firstNumber == 0 -> {
                                    val newMes =
                                        if (min > 1 && clean[1] == '0') clean.substring(0, 1)
                                        else clean
                                    val newMin = newMes.length
                                    if (newMin > 2) {
                                        newMes.substring(0, 2) + "/" + newMes.substring(2, newMin)
                                    } else newMes
                                }
                                // Only 10, 11 and 12 are kept. Any other second digit is dropped:
                                // "13" gives "1", and "1225" gives "12/25".
                                firstNumber == 1 -> {
                                    if (min > 1) {
                                        val secondNumber = clean[1] - '0'
                                        if (secondNumber == 0 || secondNumber == 1 || secondNumber == 2) {
                                            val newMin = clean.length
                                            if (newMin > 2) {
                                                clean.substring(0, 2) + "/" + clean.substring(2, newMin)
                                            } else clean
                                        } else clean.substring(0, 1)
                                    } else clean
                                }
                                // A single digit 2 to 9 is padded to a month: "5" gives "05". Two
                                // or more digits starting with 2 to 9, for example a pasted "57",
                                // clear the field.
                                min == 1 -> "0$clean"
                                else -> ""
                            }
                        } else clean
                    editable.replace(0, editable.length, result)
                }
            }
        }
    }

}
