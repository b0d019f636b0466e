// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the pager binder's binding context.
package divcore

import com.yandex.div.json.expressions.ExpressionResolver

class BindingContext(val divView: DivView) {
    fun withResolver(resolver: ExpressionResolver): BindingContext = this
}
