/*
 * Abstract base for a char range with a step of one, iterated by a CharProgressionIterator from
 * first to last.
 */
package app.range;

import java.util.Iterator;

public abstract class CharRange implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharRange(char first, char last) {
        this.first = first;
        // With a step of 1 the Kotlin helper returns last unchanged, so the range ends exactly at
        // the given char.
        this.last = (char) kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, 1);
        step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(first, last, step);
    }
}
