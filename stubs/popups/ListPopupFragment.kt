// Stand-in for the list-popup owner of the UI library merged into app.alarm.list.ClickDispatcher
// (kind 3; no app code shows it): only the members that branch reads.
package popups

import android.view.View
import androidx.appcompat.widget.ListPopupWindow

class ListPopupFragment(val popup: ListPopupWindow) {
    var anchor: View? = null
}
