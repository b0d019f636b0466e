/*
 * Closed float range from 0.0 up to max, with equality and hashing that treat every empty range
 * alike.
 */
package app.range;

public final class FloatUpTo implements ClosedRange {
    public final float max;

    public FloatUpTo(float max) {
        this.max = max;
    }

    public final boolean contains(Float v) {
        float f = v.floatValue();
        // The bound check includes both ends, so NaN is never contained, and a null argument fails
        // when it is unboxed.
        return 0.0f <= f && f <= this.max;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatUpTo) {
            // two empty ranges are equal regardless of their bounds
            if (0.0f <= this.max || 0.0f <= ((FloatUpTo) object).max) {
                if (this.max != ((FloatUpTo) object).max) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!(0.0f <= this.max)) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        return (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(this.max);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.max;
    }
}
