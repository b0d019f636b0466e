// Stand-in for the SberPay card SDK (spay.sdk, not served): shows one of the SDK's sheets in a fragment manager under a tag, unless a sheet with that tag is shown already.
package app.payment2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object FragmentPresenter {
    @JvmStatic
    fun show(fragment: DialogFragment, fragmentManager: FragmentManager, tag: String?) {
        if (tag != null && fragmentManager.findFragmentByTag(tag) != null) return
        fragment.show(fragmentManager, tag)
    }
}
