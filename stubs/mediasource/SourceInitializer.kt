// Stand-in for an image-loading library's video-frame source initializer implemented by app.media.ViewUtilsApi19 (library not served).
package mediasource

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface SourceInitializer {
    fun initExtractor(extractor: MediaExtractor, source: Any)
    fun initRetriever(retriever: MediaMetadataRetriever, source: Any)
}
