// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): the memo key of an erasure (parameter, attributes).
package app.types

import app.descriptors.TypeParamDescriptor
import app.erasure.ErasureAttrs

data class ErasureKey(val typeParameter: TypeParamDescriptor, val attrs: ErasureAttrs)
