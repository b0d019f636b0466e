// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served) as app.dispatch3.SwitchLambda uses it: a div binding context.
package Z8

class h_2(val name: String)
