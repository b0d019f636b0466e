// Stand-in for an interface R8 placed in com.google.android.material.textfield as w_2, implemented by app.events.ValidatorAdapter; Material has no public type of that name or shape, so this lives outside the com.google packages. Its method is one ValidatorAdapter already declares for another interface, so it declares none.
package internals.material

interface w_2
