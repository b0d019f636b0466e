package app.payment2

import app.binding.FragmentBinding

/**
 * Only fixes the base sheet's type parameters and adds no members.
 */
abstract class BaseBindingFragment<
    VM : ClearableSPayViewModel,
    B : FragmentBinding
    > : BaseBottomSheetFragment<
    VM,
    B
    >()
