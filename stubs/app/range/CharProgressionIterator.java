// Stand-in for the R8-renamed copy of kotlin.ranges.CharProgressionIterator bundled by a library.
package app.range;

import java.util.Iterator;

public class CharProgressionIterator implements Iterator {
    public CharProgressionIterator(char first, char last, int step) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new java.util.NoSuchElementException();
    }
}
