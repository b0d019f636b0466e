// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a state snapshot (flags and capacity).
package snapshots

class StateSnapshot(val flags: Byte, val capacity: Int)
