/*
 * Pairs a built Div with the expression resolver for its values.
 */
package app.div.items

import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.Div

data class DivItemBuilderResult (
    val div: Div,
    val expressionResolver: ExpressionResolver
)
