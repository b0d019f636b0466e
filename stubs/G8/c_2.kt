// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served) as app.dispatch3.SwitchLambda uses it: a div callback holder (e = the callback).
package G8

class c_2(@JvmField val e: Any)
