// Stand-in for DivKit (com.yandex.div, packages renamed by R8; DivKit is not served): a div context (data, resolver and two optional parts).
package Z8

import V9.h_2
import ga.M

class d_2(val divData: M, val resolver: h_2, val first: Any?, val second: Any?)
