// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): a star projection for a parameter.
package app.types

import app.descriptors.TypeParamDescriptor

class StarTypeArg(val parameter: TypeParamDescriptor) : TypeArg(null)
