/*
 * Abstract indexed collection that is also a closed range. Subclasses supply the size, element
 * access by index, copying and iteration.
 */
package app.range;

import java.util.Iterator;

public abstract class IndexedCollection implements ClosedRange, Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract int size();

    public abstract Object get(int i);

    public abstract void copyInto(int i, Pb.h_2 value);

    @Override
    public abstract Iterator iterator();
}
