/*
 * Forwards a click to the SettingsFragment's view model on the IO dispatcher in the view model's
 * scope. Type 0 calls onFirstAction and any other type calls onSecondAction.
 */
package app.payment2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickListener(
    private val owner: SettingsFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val vm = owner.viewModel
        when (type) {
            0 -> vm.viewModelScope.launch(Dispatchers.IO) { vm.onFirstAction() }
            else -> vm.viewModelScope.launch(Dispatchers.IO) { vm.onSecondAction() }
        }
    }
}
