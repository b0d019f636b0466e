// Stand-in for the checkout SDK's DI (YooKassa-style, renamed by R8; not served): the scope a keyed binding is made in.
package db

enum class d_2 { l }
