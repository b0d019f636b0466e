// Stand-in for the value callback behind FunctionDelegateWrapper's last id (an R8-merged LiveData
// observer lambda; nothing in the app's own code creates one).
package app.handlers

interface ValueHandler : (Any?) -> Any?
