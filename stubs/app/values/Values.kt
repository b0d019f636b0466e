// The names app.core.DelegateHolder gives DivKit's expression values (DivKit is not served; stand-ins in z9).
package app.values

typealias ColorValue = z9.a_2
typealias DateTimeValue = z9.b_2
typealias UrlValue = z9.c_2
