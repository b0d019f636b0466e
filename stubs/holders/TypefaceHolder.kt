// Stand-in for androidx.core's font CallbackWithHandler (package renamed holders; the class is
// private to androidx.core): the font request callback it forwards to.
package holders

class TypefaceHolder(val callback: Any?)
