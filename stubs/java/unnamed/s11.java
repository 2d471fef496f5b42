/*
 * Replaces Kotlin's IntProgression (kotlin.ranges.IntProgression, obfuscated name): the ints from
 * first to last by step. last is the last value actually reached, as Kotlin computes it. Equal
 * progressions (or two empty ones) compare equal; text is "first..last step step".
 */
package unnamed;

import java.util.Iterator;

public class s11 implements Iterable<Integer>, MappedMarker {
    public final int first;
    public final int last;
    public final int step;
    /** The same bounds under the field names the callers use (d first, e last, f step). */
    public final int d;
    public final int e;
    public final int f;

    public s11(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
        this.d = first;
        this.e = last;
        this.f = step;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    public int getStep() {
        return step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new t11(first, last, step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof s11)) {
            return false;
        }
        s11 o = (s11) other;
        return (isEmpty() && o.isEmpty()) || (first == o.first && last == o.last && step == o.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
