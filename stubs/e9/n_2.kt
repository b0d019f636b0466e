// Stand-in for a transition slide-distance contract (an androidx.transition / Material private interface that R8 renamed into package e9): how far a view moves when it slides in a direction.
package e9

import android.view.View
import android.view.ViewGroup

interface n_2 {
    fun getTranslationValue(sceneRoot: ViewGroup, view: View, direction: Int): Float
}
