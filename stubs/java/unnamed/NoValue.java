/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
    public static final NoValue a = INSTANCE;

    private NoValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
