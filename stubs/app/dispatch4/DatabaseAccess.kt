// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): its storage access holding the running transaction (app.dispatch4.SwitchLambda kind 0 opens its connection).
package app.dispatch4

class DatabaseAccess(@JvmField val transaction: Any)
