// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): the playlist of media sources with its event handler.
package app.playback

class SourceList(val handler: Any?)
