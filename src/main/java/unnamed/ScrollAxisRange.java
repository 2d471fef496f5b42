/*
 * Holds the current and maximum scroll values as providers, so they are read fresh each time.
 */
package unnamed;

public final class ScrollAxisRange {
    public final SizeValueProvider value;
    public final SizeValueProvider maxValue;

    public ScrollAxisRange(SizeValueProvider value, SizeValueProvider maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both providers are invoked on every call and must return a Number, and reverseScrolling
        // is always shown as false.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
