// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the binding context (view + expression resolver).
package app.binding

import app.expression.ExpressionResolver
import divcore.DivView

class BindingContext(val divView: DivView, val resolver: ExpressionResolver)
