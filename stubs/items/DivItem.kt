// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a div with its expression resolver.
package items

import V9.h_2
import div.DivNode

class DivItem(val div: DivNode, val resolver: h_2)
