/*
 * Returns the activity's viewModelStore when which is 0, and its defaultViewModelCreationExtras
 * for any other value.
 */
package app.edit

import com.dorlavan.remdoalarm.edit.IconsActivity

class ViewModelStoreLambda(
    private val activity: IconsActivity,
    private val which: Int
) : () -> Any {
    override fun invoke(): Any {
        return if ((which) == 0
        ) activity.viewModelStore
        else activity.defaultViewModelCreationExtras
    }

}
