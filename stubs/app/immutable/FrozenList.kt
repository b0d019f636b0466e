// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served) / Guava: an immutable copy of a collection.
package app.immutable

object FrozenList {
    @JvmStatic
    fun <T> copyOf(items: Collection<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(items))
}
