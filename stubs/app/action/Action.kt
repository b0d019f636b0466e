// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: a DivAction.
package app.action

open class Action
