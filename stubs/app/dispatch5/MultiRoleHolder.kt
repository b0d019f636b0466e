// Stand-in for the part of the first-commit library-only merged holder app/dispatch5/MultiRoleHolder.kt
// (ExoPlayer, Coil, kotlin-reflect, Firebase installations, YooKassa pager) that AbstractDecoder calls:
// its (kind, primary, secondary) constructor. That file stays out of the build (kotlin-reflect is not
// on the class path); delete this stand-in when it comes in.
package app.dispatch5

class MultiRoleHolder(val kind: Int, var primary: Any?, var secondary: Any?)
