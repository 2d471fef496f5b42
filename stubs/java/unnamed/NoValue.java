/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name some callers use: the same value as
 * UnitValue, which does the work.
 */
package unnamed;

public final class NoValue extends UnitValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
