// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: the R8-merged "video size changed" listener event.
package player

import video.VideoSize

class VideoSizeEvent(val videoSize: VideoSize)
