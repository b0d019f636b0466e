// Stand-in for ExoPlayer's ID3 frame predicate (not served): whether a frame with the given version and four id codes is decoded.
package app.tags

interface TagPredicate {
    fun matchesTag(tag: Int, c1: Int, c2: Int, c3: Int, c4: Int): Boolean
}
