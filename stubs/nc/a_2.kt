// Stand-in for kotlinx.serialization (R8-renamed, not on the class path) as app.dispatch3.SwitchLambda uses it: a serializer.
package nc

interface a_2
