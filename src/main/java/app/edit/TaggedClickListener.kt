/*
 * Handles clicks for the edit activity, where kind picks the action: refresh the UI, close the
 * screen, or open the icon picker. Before closing and after opening the picker, the soft keyboard
 * is hidden through the window's insets controller.
 */
package app.edit

import android.content.Intent
import android.view.View
import com.dorlavan.remdoalarm.edit.IconsActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Click listener for [BaseEditActivity] whose behaviour is chosen by [kind].
 */
class TaggedClickListener(val owner: BaseEditActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                owner.refreshUi()
            }
            // The keyboard is hidden before finish(), while the window still has its focused view.
            1 -> { // hide the keyboard, then close the screen
                val window = owner.window
                val currentFocus = window.currentFocus
                if (currentFocus != null) {
                    // The insets controller is built only when a view has focus; with no focused
                    // view, the keyboard is not asked to hide.
                    val insetsCompat = WindowInsetsControllerCompat(window, currentFocus)
                    insetsCompat.hide(WindowInsetsCompat.Type.ime())
                }

                owner.finish()
            }
            else -> { // open the icon picker, then hide the keyboard
                // Every kind other than 0 and 1 ends up in this branch.
                val intent = Intent(
                    owner,
                    IconsActivity::class.java
                )
                owner.resultLauncher.launch(intent)
                val window = owner.window
                val currentFocus = window.currentFocus
                if (currentFocus != null) {
                    val compat2 = WindowInsetsControllerCompat(window, currentFocus)
                    compat2.hide(WindowInsetsCompat.Type.ime())
                }
            }
        }
    }
}
