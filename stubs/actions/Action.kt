// Stand-in for an SDK action (flat packages; library not served) that ContentDispatchTask kind 26 hands to its source.
package actions

class Action(val name: String)
