// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: the stream EXIF data is read from.
package exifstreams

import java.io.InputStream

class ExifInputStream(val input: InputStream)
