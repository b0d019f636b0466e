/*
 * Int progression with equality and hashing by its bounds, and an emptiness test that ignores
 * step.
 */
package app.range;

public final class IntRange extends IntProgression implements ClosedRange {
    /**
     * 1..0 has first greater than last, so it is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, while other ranges need the same
            // first and last. Step is never compared.
            if (!isEmpty() || !((IntRange) object).isEmpty()) {
                if (this.first != ((IntRange) object).first || this.last != ((IntRange) object).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67. All empty ranges hash to -1, matching equals.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
