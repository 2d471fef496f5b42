/*
 * Replaces Kotlin's Unit (kotlin.Unit) under the name the callers use: the single value that
 * functions with nothing to return hand back. toString gives "kotlin.Unit", as Kotlin's does.
 */
package unnamed;

public final class jm2 {
    public static final jm2 INSTANCE = new jm2();
    public static final jm2 a = INSTANCE;

    private jm2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
