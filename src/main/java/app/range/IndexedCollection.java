package app.range;

import java.util.Iterator;

/**
 * Size, indexed access, copying and iteration are all left to subclasses.
 */
public abstract class IndexedCollection implements ClosedRange, Iterable, La.a_2 {

    public abstract int size();

    public abstract Object get(int i);

    public abstract void copyInto(int i, Pb.h_2 value);

    @Override
    public abstract Iterator iterator();
}
