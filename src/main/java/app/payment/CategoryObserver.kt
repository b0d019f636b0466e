package app.payment

import android.widget.Toast
import app.category.Category
import app.state.PaymentError
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.category.CategoryFragment

/**
 * Applies one field of the category screen state: 0 the loaded list goes into the adapter,
 * 1 an error is shown, 2 the progress flag disables the save item.
 */
class CategoryObserver(val fragment: CategoryFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // null until the first load has finished
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.adapter.setData(value as List<Category>)
                }
            }
            1 -> {
                val error = value as PaymentError?
                if (error != null) {
                    val context = fragment.requireContext()
                    val text = context.getString(
                        R.string.category_error,
                        error.throwable.message ?: error.throwable.javaClass.simpleName
                    )
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                }
            }
            else -> fragment.saveMenuItem?.isEnabled = !(value as Boolean)
        }
    }
}
