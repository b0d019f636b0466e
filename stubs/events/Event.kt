// Stand-in for an SDK event (flat packages; library not served) that ContentDispatchTask kind 22 hands to its processor.
package events

class Event(val name: String)
