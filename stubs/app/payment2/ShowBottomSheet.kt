// Stand-in for the SberPay card SDK (spay.sdk, not served): its helper that shows a sheet under a tag (via FragmentPresenter).
package app.payment2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showBottomSheet(fragmentManager: FragmentManager, tag: String) = FragmentPresenter.show(this, fragmentManager, tag)
