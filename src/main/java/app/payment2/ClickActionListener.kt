/*
 * Turns a click into a one-shot event on the fragment's CardListViewModel, with actionIndex
 * choosing which event.
 */
package app.payment2

import android.view.View
import com.dorlavan.remdoalarm.R

class ClickActionListener(
    val fragment: BaseBottomSheetFragment<*, *>,
    val actionIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                // The cast throws ClassCastException if the fragment's view model is not a
                // CardListViewModel.
                val viewModel = fragment.viewModel as CardListViewModel
                val value = viewModel.displayedText.value
                // With no displayed text nothing is posted; otherwise the text becomes the single
                // format argument of the copied message.
                if (value != null) {
                    viewModel.messageEvent.value = ConsumableValue(ResourceItem(R.string.spay_copied_text, arrayOf<Any>(value).toList()))
                }
            }
            else -> {
                // Every index other than 0, negatives included, posts a click event carrying true.
                val viewModel = fragment.viewModel as CardListViewModel
                viewModel.clickEvent.value = ConsumableValue(true)
            }
        }
    }
}
