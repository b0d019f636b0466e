package app.payment2

import P0.a_2

/**
 * This limits screens to view models that extend CountdownTimerViewModel.
 */
internal abstract class BaseBindingScreen<VM : CountdownTimerViewModel, B : a_2> :
    BaseBindingFragment<VM, B>()
