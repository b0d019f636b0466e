// Stand-in for DivKit's expression resolver (com.yandex.div, package renamed); DivKit is not served.
package app.expression

interface Resolver
