// Stand-in for a bundled SDK's dialog holder (ActionRunnable kind 17 shows its dialog).
package dialogs

import android.app.Activity

class DialogHolder(val dialog: Dialog) {
    interface Dialog {
        fun show(activity: Activity)
    }
}
