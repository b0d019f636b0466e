// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): an extractor made by an extension.
package app.loaders

interface MediaExtractor
