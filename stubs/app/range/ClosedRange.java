// Stand-in for the R8-renamed copy of kotlin.ranges.ClosedRange bundled by a library (a marker here; the real one is not under this name).
package app.range;

public interface ClosedRange {
}
