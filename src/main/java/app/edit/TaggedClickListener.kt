package app.edit

import android.content.Intent
import android.os.Build
import android.view.View
import com.dorlavan.remdoalarm.edit.IconsActivity
import q6.c_2
import R.M0_2
import R.N0_2
import R.O0_2
import R.P0_2
import R5.u0_2

/**
 * Click listener for [BaseEditActivity] whose behaviour is chosen by [kind].
 */
class TaggedClickListener(val owner: BaseEditActivity, val kind: Int) : View.OnClickListener {
    /**
     * Kind 0 refreshes the UI, kind 1 closes the screen, and any other kind opens the icon picker.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                owner.refreshUi()
            }
            1 -> { // hide the keyboard, then close the screen
                val window = owner.window
                val currentFocus = window.currentFocus
                // With no focused view there is nothing to hide the keyboard from, so that step is
                // skipped.
                if (currentFocus != null) {
                    val imeInsetsHelper = c_2(currentFocus)
                    val insetsCompat: u0_2 =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val compat = P0_2(
                                window.insetsController,
                                imeInsetsHelper
                            )
                            compat.d = window
                            compat
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            O0_2(window, imeInsetsHelper)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            N0_2(window, imeInsetsHelper)
                        } else {
                            M0_2(window, imeInsetsHelper)
                        }
                    insetsCompat.L(8)
                }

                // The screen is closed whether or not a view had focus.
                owner.finish()
            }
            else -> { // open the icon picker, then hide the keyboard
                val intent = Intent(
                    owner,
                    IconsActivity::class.java
                )
                // The picker is launched first, and then the keyboard on this screen is hidden.
                owner.resultLauncher.a(intent)
                val window = owner.window
                val currentFocus = window.currentFocus
                if (currentFocus != null) {
                    val imeInsetsHelper2 = c_2(currentFocus)
                    val compat2: u0_2 =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val compat = P0_2(
                                window.insetsController,
                                imeInsetsHelper2
                            )
                            compat.d = window
                            compat
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            O0_2(window, imeInsetsHelper2)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            N0_2(window, imeInsetsHelper2)
                        } else {
                            M0_2(window, imeInsetsHelper2)
                        }
                    compat2.L(8)
                }
            }
        }
    }
}
