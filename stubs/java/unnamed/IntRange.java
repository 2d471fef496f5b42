/*
 * Replaces Kotlin's IntRange (kotlin.ranges.IntRange): the ints from first to last with step 1
 * (the constructor keeps Kotlin's progression form, first, last, step). Text is "first..last".
 */
package unnamed;

public class IntRange extends IntRangeValue {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
