/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();
    public static final UnitKey a = INSTANCE;

    private UnitKey() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
