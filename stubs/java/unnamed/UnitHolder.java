/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name some callers use: the same value as
 * UnitValue, which does the work.
 */
package unnamed;

public final class UnitHolder extends UnitValue {
    public static final UnitHolder INSTANCE = new UnitHolder();

    private UnitHolder() {
    }
}
