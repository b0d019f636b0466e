// Stand-in for the R8-renamed copy of kotlin.ranges.IntProgression bundled by a library: first, last and step as fields.
package app.range;

public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
