// Stand-in for an image-loading library's GIF drawable (library not served).
package gif

class AnimatedGif(val state: State) {
    class State(val frameLoader: Any?)
}
