// Stand-in for androidx.emoji2's package-private EmojiTextWatcher and EmojiEditableFactory (with its private statics instance, LOCK, watcherClass) that R8 merged into app.dispatch5.MultiRoleHolder role 2; those members are not public in androidx.emoji2, so this lives outside the androidx packages.
package emojitext

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

class WatcherEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable = SpannableStringBuilder(source ?: "")

    companion object {
        @JvmField val LOCK = Any()
        @JvmField @Volatile var instance: WatcherEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}
