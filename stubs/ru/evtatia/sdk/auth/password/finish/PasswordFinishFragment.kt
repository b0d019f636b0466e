// Stand-in for the YooMoney auth SDK (ru.evtatia.sdk.auth, not served): a screen whose button click the SDK's shared click listener routes to onButtonClick (it records the last clicked view).
package ru.evtatia.sdk.auth.password.finish

import android.view.View
import androidx.fragment.app.Fragment

class PasswordFinishFragment : Fragment() {
    var lastClicked: View? = null

    companion object {
        @JvmStatic
        fun onButtonClick(screen: PasswordFinishFragment, view: View) {
            screen.lastClicked = view
        }
    }
}
