/*
 * Walks an int progression from first toward last by step, yielding last as the final value.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasPending;
    public int pending;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A positive step needs first <= last and any other step needs first >= last, otherwise
        // the iterator starts out exhausted.
        this.hasPending = step > 0 ? first <= last : first >= last;
        this.pending = !this.hasPending ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasPending;
    }

    @Override
    public final int nextInt() {
        int i = this.pending;
        // The end is found by exact equality with last, so last must be reachable from first in
        // whole steps. For example, 1, 5 and step 2 yield 1, 3 and 5.
        if (i != this.last) {
            this.pending = this.step + i;
        } else if (this.hasPending) {
            this.hasPending = false;
        } else {
            // A call after last has been returned throws.
            throw new NoSuchElementException();
        }
        return i;
    }
}
