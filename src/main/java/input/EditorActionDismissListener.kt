package input

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

/**
 * The keyboard's action key (Done, Next, ...) hides the keyboard and takes the focus off the field.
 */
class EditorActionDismissListener : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_NULL && event?.action != KeyEvent.ACTION_DOWN) return false
        ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
        view.clearFocus()
        return true
    }
}
