/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name some callers use: the same value as
 * UnitValue, which does the work.
 */
package unnamed;

public final class jm2 extends UnitValue {
    public static final jm2 INSTANCE = new jm2();
    public static final jm2 a = INSTANCE;

    private jm2() {
    }
}
