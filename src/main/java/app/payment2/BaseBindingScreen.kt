/*
 * Abstract binding fragment base that requires a CountdownTimerViewModel view model.
 */
package app.payment2

import androidx.viewbinding.ViewBinding as a_2

internal abstract class BaseBindingScreen<VM : CountdownTimerViewModel, B : a_2> :
    BaseBindingFragment<VM, B>()
