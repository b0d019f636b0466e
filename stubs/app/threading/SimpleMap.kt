// Stand-in for Glide (not served): its simple array map.
package app.threading

class SimpleMap<K, V>(capacity: Int) : HashMap<K, V>(maxOf(capacity, 1))
