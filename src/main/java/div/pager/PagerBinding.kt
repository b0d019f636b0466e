/*
 * Groups a pager's DivView, built items and state holder with an optional page listener.
 */
package div.pager

import app.div.items.DivItemBuilderResult
import divcore.DivView
import shared.PagerStateHolder
import ya.f_2

internal class PagerBinding(
    val divView: DivView,
    val items: f_2<DivItemBuilderResult>,
    val stateHolder: PagerStateHolder
) {
    var pageListener: PageChangeListener? = null
}
