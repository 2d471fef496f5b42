/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name some callers use: the same value as
 * UnitValue, which does the work.
 */
package unnamed;

public final class UnitKey extends UnitValue {
    public static final UnitKey INSTANCE = new UnitKey();

    private UnitKey() {
    }
}
