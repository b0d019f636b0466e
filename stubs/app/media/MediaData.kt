// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): the media of a load.
package app.media

class MediaData
