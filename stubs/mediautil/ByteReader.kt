// Stand-in for ExoPlayer's parsable byte array (ExoPlayer is not served): reads a byte buffer from a position.
package mediautil

class ByteReader(@JvmField val data: ByteArray, private val limit: Int = data.size) {
    var position = 0
        private set

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun skipBytes(count: Int) {
        position += count
    }

    fun bytesLeft(): Int = limit - position

    fun setPosition(newPosition: Int) {
        position = newPosition
    }

    fun readInt(): Int =
        (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()

    /** Copies [length] bytes from the read position into [target] at [offset]. */
    fun readBytes(offset: Int, length: Int, target: ByteArray) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}
