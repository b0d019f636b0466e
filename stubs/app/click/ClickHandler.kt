// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the click handler handed to app.alarm.list.ClickDispatcher kind 5.
package app.click

interface ClickHandler
