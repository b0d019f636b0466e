// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): the attributes of an erasure (default type, parameters already visited).
package app.erasure

import app.descriptors.TypeParamDescriptor

data class ErasureAttrs(val defaultType: Any?, val visitedParameters: Set<TypeParamDescriptor>?)
