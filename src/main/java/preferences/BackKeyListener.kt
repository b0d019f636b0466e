/*
 * Key listener chosen by kind: 0 sends the back key into a NotWorkAlarmFragment's WebView history,
 * and any other kind forwards key-down events to a SeekBarPreference's seek bar.
 */
package preferences

import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.preference.SeekBarPreference
import com.dorlavan.remdoalarm.smallclass.NotWorkAlarmFragment
import internals.preference.mSeekBar

class BackKeyListener(val target: Any, val kind: Int) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (kind == 0) {
            (target as NotWorkAlarmFragment).takeIf { keyCode == KeyEvent.KEYCODE_BACK && it.binding.webView.canGoBack() }?.run {
                // Returns true on both down and up while history exists, so the key is consumed
                // but the WebView steps back once, on the down event.
                if (event?.action == KeyEvent.ACTION_DOWN) binding.webView.goBack()
                true
            } ?: false
        }
        else { if (event!!.action != KeyEvent.ACTION_DOWN) false
        else {
            (target as SeekBarPreference).run {
                // A non-adjustable preference ignores left and right instead of moving the bar.
                if (!isAdjustable && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                    return false
                }
                // Centre and Enter are reported unhandled rather than passed to the seek bar.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    return false
                }
                return if (mSeekBar == null) {
                    Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.")
                    false
                }
                else mSeekBar!!.onKeyDown(keyCode, event)
            }
        }}
    }
}
