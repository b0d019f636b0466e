// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served) as app.dispatch3.SwitchLambda uses it: a div visibility condition (b = its boolean expression).
package ga

import V9.Expression

class s4(@JvmField val b: Expression<Any?>)
