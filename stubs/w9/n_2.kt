// Stand-in for DivKit's expression engine (com.yandex.div, packages renamed by R8; DivKit is not served): the value types a function's parameters and result have.
package w9

enum class n_2 { INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY }
