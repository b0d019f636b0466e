// Stand-in for kotlin-reflect's type-parameter upper-bound eraser as R8 left it in app.adapter.MyTargetAdapterHolder (renamed packages app.types / app.descriptors / app.erasure ...; the real eraser's types have other names and shapes): the exhaustive-when failure.
package app.failures

class BranchException(val code: Int) : RuntimeException("no when branch matched ($code)")
