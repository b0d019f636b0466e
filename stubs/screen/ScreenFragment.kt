// Stand-in for a bundled SDK's screen fragment (not served) whose view model handles its button click.
package screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class ScreenFragment : Fragment() {
    abstract class ScreenViewModel : ViewModel() {
        abstract suspend fun handleClick()
    }

    abstract val viewModel: ScreenViewModel
}
