package app.search

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.home.actions.DelayedReloadLambda
import app.home.actions.RecordListFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Search field of a reminder list: each change of the text restarts a short wait, after which the
 * list is reloaded with the new text (DelayedReloadLambda).
 */
class RecordSearchListener(private val fragment: RecordListFragment) : SearchView.OnQueryTextListener {

    private var job: Job? = null

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        job?.cancel()
        job = fragment.lifecycleScope.launch(block = DelayedReloadLambda(fragment, newText.orEmpty()))
        return true
    }
}
