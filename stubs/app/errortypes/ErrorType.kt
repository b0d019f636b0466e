// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): an error type.
package app.errortypes

class ErrorType(message: String) : app.types.TypeRef(message)
