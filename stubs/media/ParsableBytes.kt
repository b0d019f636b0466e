// The name app.utils.ViewUtils gives ExoPlayer's parsable byte array (ExoPlayer is not served; stand-in mediautil.ByteReader).
package media

typealias ParsableBytes = mediautil.ByteReader
