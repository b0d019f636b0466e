// Stand-in for ExoPlayer (media3) codec selection (packages renamed codec / media); ExoPlayer is not on the class path: Format (sample mime type).
package media

class MediaFormatInfo(val sampleMimeType: String?)
