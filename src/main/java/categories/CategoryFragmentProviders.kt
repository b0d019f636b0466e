package categories

import com.dorlavan.remdoalarm.category.CategoryFragment
import com.dorlavan.remdoalarm.databinding.FrCategoryListBinding

/**
 * Lazy parts of [CategoryFragment]: 0 its view binding, 1 its view-model factory.
 */
class CategoryFragmentProviders(private val fragment: CategoryFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FrCategoryListBinding.bind(fragment.requireView())
        else -> fragment.viewModelFactory!!
    }
}
