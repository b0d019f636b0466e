// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): the loader of an optional extension class (its constructor, by class name).
package app.extensions

import java.lang.reflect.Constructor

class ExtensionLoader(val className: String) {
    fun loadConstructor(): Constructor<*>? = Class.forName(className).getConstructor()
}
