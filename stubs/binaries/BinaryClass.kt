// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): a binary class file of a package part.
package binaries

class BinaryClass(val internalName: String)
