// Stand-in for the SberPay card SDK (spay.sdk, not served): the factory of the card-management sheet.
package app.payment2

import androidx.core.os.bundleOf

class ViewModelFactory2 {
    fun getCardListFragment(applyId: String, closeOnDone: Boolean): CardManageFragment =
        CardManageFragment().apply {
            arguments = bundleOf(CardManageFragment.APPLY_ID to applyId, CardManageFragment.CLOSE_ON_DONE to closeOnDone)
        }
}
