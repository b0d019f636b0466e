// Stand-in for kotlin-reflect private state that R8 merged into app.dispatch4.SwitchLambda (the real members are private or internal lambdas of kotlin-reflect, so this keeps the renamed name the code imports): JvmBuiltIns with its one-shot settings computation, and the settings it yields.
package builtins

class BuiltInsSettings(val ownerModule: Any?, val isAdditionalBuiltInsFeatureSupported: Boolean)

class JvmBuiltInsHolder {
    var settingsComputation: (() -> Any?)? = null
}
