/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();
    public static final VoidValue a = INSTANCE;

    private VoidValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
