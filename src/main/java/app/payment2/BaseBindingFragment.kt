/*
 * Abstract base that ties a bottom-sheet fragment to a clearable view model and a view binding.
 */
package app.payment2

import androidx.viewbinding.ViewBinding as FragmentBinding

abstract class BaseBindingFragment<
    VM : ClearableSPayViewModel,
    B : FragmentBinding
    > : BaseBottomSheetFragment<
    VM,
    B
    >()
