// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: reads the EXIF orientation (1 = normal) through the platform's ExifInterface.
package exif

import android.media.ExifInterface
import exifstreams.ExifInputStream

class ExifReader(stream: ExifInputStream) {
    private val exif = ExifInterface(stream.input)

    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
