/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult a = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
