// Stand-in for an SDK debug-options screen (one checkbox per option; reached only through HomeCallbacks' last branch, which nothing in the app creates): the screen, its binding (container, header) and view model (repository.states).
package options

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

class OptionsFragment(val binding: Binding, private val model: OptionsViewModel) : Fragment() {
    class Binding(val container: ConstraintLayout, val header: View)

    class Repository(val states: Map<String, Flow<Boolean>>)

    class OptionsViewModel(val repository: Repository) : ViewModel()

    fun viewModel(): OptionsViewModel = model
}
