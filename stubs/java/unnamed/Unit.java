/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
