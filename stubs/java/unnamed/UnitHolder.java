/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();
    public static final UnitHolder a = INSTANCE;

    private UnitHolder() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
