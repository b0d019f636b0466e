// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a function picked by index (19 = the error type for a bound that cannot be erased).
package app.functions

import app.errortypes.ErrorType

class IndexedFunction(val owner: Any?, val index: Int) : () -> Any? {
    override fun invoke(): Any? = if (index == 19) ErrorType("Can't compute erased upper bound of type parameter `$owner`") else null
}
